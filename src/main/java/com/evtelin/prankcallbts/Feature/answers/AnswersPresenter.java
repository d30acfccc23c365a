/*
 * Links an AnswersView to a context; attach runs the view's initView before onAttached, so views
 * are built before the attached hook runs.
 */
package com.evtelin.prankcallbts.Feature.answers;

import android.content.Context;

import com.evtelin.prankcallbts.base.Presenter;

public class AnswersPresenter implements Presenter {
    private Context context;
    private AnswersView view;

    public AnswersPresenter(AnswersView view) {
        this.view = view;
    }

    public void attach(Context context) {
        this.context = context;
        view.initView();
        view.onAttached();
    }
}
