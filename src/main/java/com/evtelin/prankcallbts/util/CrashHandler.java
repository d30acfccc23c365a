/*
 * Crash logger meant to be the default uncaught-exception handler. It logs the thread name and
 * stack trace under its tag, then passes the exception on to whichever handler was the default
 * when it was built.
 */
package com.evtelin.prankcallbts.util;

import android.util.Log;

/**
 * Logs an uncaught exception and hands it on to the handler that was the default before this one,
 * so that a crash still ends the app.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler() {
        // Read once in the constructor, so the chain follows the default that was in place at
        // construction time, not at the time of the crash.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in thread " + thread.getName(), throwable);
        // Null when there was no earlier default; then the exception is only logged.
        if (previousHandler != null)
            previousHandler.uncaughtException(thread, throwable);
    }
}
