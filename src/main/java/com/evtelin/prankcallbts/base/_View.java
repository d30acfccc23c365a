/*
 * Screen callbacks a presenter calls; the interface holds no state.
 */
package com.evtelin.prankcallbts.base;

/**
 * A screen as its presenter sees it; attach calls initView and then onAttached.
 */
public interface _View {
    void initView();

    void onAttached();
}
