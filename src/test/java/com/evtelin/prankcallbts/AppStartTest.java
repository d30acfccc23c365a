/*
 * Robolectric checks of start-up and crash handling. Robolectric creates the application from the
 * manifest before each test, so MainApplication's static fields and the default crash handler must
 * already be set when the first assertion runs. The second test installs a recording handler as
 * the default before it constructs CrashHandler, because the handler captures the previous default
 * in its constructor.
 */
package com.evtelin.prankcallbts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.evtelin.prankcallbts.Feature.chat.ChatActivity;
import com.evtelin.prankcallbts.util.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hostCreatesApplicationAndOpensLauncherChat() {
        Application app = RuntimeEnvironment.getApplication();
        // Both statics must hold the very application object Robolectric created.
        assertSame(app, MainApplication.instance);
        assertSame(app, MainApplication.appContext);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        // Resolved from the manifest's launcher intent filter; with no launcher activity this is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ChatActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start, resume and makes the window visible, so isShown is true only
        // for views that are visible along with all their parents.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch).setup().get();
        assertTrue(chat.findViewById(R.id.rvList).isShown());
        assertTrue(chat.findViewById(R.id.mesg15).isShown());
        assertTrue(chat.findViewById(R.id.ibVideoCall).isShown());
    }

    @Test
    public void crashIsLoggedAndHandedToThePreviousHandler() {
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            RuntimeException crash = new RuntimeException("boom");
            new CrashHandler().uncaughtException(Thread.currentThread(), crash);

            assertEquals(1, handedOn.size());
            assertSame(crash, handedOn.get(0));
            ShadowLog.LogItem logged = ShadowLog.getLogsForTag("CrashHandler").get(0);
            assertSame(crash, logged.throwable);
            assertTrue(logged.msg.contains(Thread.currentThread().getName()));
        } finally {
            // Restored so that later tests run with the handler the app installed.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
