/*
 * At process start, stores this application and its context in static fields for code that has no
 * context of its own, then installs CrashHandler for uncaught exceptions on threads with no
 * handler of their own.
 */
package com.evtelin.prankcallbts;

import android.app.Application;
import android.content.Context;

import com.evtelin.prankcallbts.util.CrashHandler;

public class MainApplication extends Application {

    public static MainApplication instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }
}
