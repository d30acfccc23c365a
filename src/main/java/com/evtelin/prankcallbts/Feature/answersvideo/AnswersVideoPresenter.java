/*
 * Links an AnswersVideoView to a context; attach runs the view's initView before onAttached, so
 * the ads, video and camera are set up before the attached hook runs.
 */
package com.evtelin.prankcallbts.Feature.answersvideo;

import android.content.Context;

import com.evtelin.prankcallbts.base.Presenter;

public class AnswersVideoPresenter implements Presenter {
    private Context context;
    private AnswersVideoView view;

    public AnswersVideoPresenter(AnswersVideoView view) {
        this.view = view;
    }

    public void attach(Context context) {
        this.context = context;
        view.initView();
        view.onAttached();
    }
}
