/*
 * Presenter contract: attach gives the presenter the Context it works with.
 */
package com.evtelin.prankcallbts.base;

import android.content.Context;

public interface Presenter {
    void attach(Context context);
}
