package com.evtelin.prankcallbts.Feature.calling;

import android.content.Context;

import com.evtelin.prankcallbts.base.Presenter;

/**
 * Links a CallingView to a context; attach runs the view's initView before onAttached, so the ring
 * starts before the attached hook runs.
 */
public class CallingPresenter implements Presenter {
    private Context context;
    private CallingView view;

    public CallingPresenter(CallingView view) {
        this.view = view;
    }

    public void attach(Context context) {
        this.context = context;
        view.initView();
        view.onAttached();
    }
}
