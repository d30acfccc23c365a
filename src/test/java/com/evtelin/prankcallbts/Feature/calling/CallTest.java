/*
 * Robolectric checks of the incoming-call and answer screens. Each screen must start its clip on
 * creation and release its player on every way out: accept, refuse, Back or recreation. Players
 * are read from private fields by name and checked through Robolectric's player states, so a clip
 * that is stopped but not released still fails the test.
 */
package com.evtelin.prankcallbts.Feature.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import com.evtelin.prankcallbts.Feature.answers.AnswersActivity;
import com.evtelin.prankcallbts.Feature.chat.ChatActivity;
import com.evtelin.prankcallbts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @Before
    public void decoderKnowsEveryClip() {
        // Gives every data source a 1500 ms duration and no preparation delay, so Robolectric's
        // player accepts the clips and prepares them at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /** The screen's player, checked to be playing the given clip. */
    private static ShadowMediaPlayer playing(Activity activity, String field, int clip) {
        // The named field must hold a MediaPlayer; renaming it breaks the test.
        ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(activity, field));
        // The raw resource the player was created from, for example R.raw.ring.
        assertEquals(clip, player.getSourceResId());
        // STARTED requires that the clip was prepared and then started, not only loaded.
        assertEquals(State.STARTED, player.getState());
        return player;
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void assertClosed(Activity activity, ShadowMediaPlayer player) {
        assertTrue(activity.isFinishing());
        // END is reached only through release, so stopping or pausing the player does not pass
        // this check.
        assertEquals(State.END, player.getState());
    }

    private static void assertBackCloses(Class<? extends Activity> screen, String field, int clip) {
        Activity activity = Robolectric.setupActivity(screen);
        ShadowMediaPlayer player = playing(activity, field, clip);
        activity.onBackPressed();
        assertClosed(activity, player);
    }

    /** Rotation ends the screen without Back, accept or refuse. */
    private static void assertRotationReleases(Class<? extends Activity> screen, String field, int clip) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        ShadowMediaPlayer old = playing(controller.get(), field, clip);
        // Destroys the old instance and builds a new one: the old player must be released, and the
        // new instance must start the same clip again.
        controller.recreate();
        assertEquals(State.END, old.getState());
        playing(controller.get(), field, clip);
    }

    @Test
    public void rotationReleasesThePlayingClip() {
        assertRotationReleases(CallingActivity.class, "ringPlayer", R.raw.ring);
        assertRotationReleases(AnswersActivity.class, "player", R.raw.hero_voice);
    }

    @Test
    public void acceptOpensAnswerScreenAndReleasesRing() {
        CallingActivity calling = Robolectric.setupActivity(CallingActivity.class);
        ShadowMediaPlayer ring = playing(calling, "ringPlayer", R.raw.ring);
        calling.findViewById(R.id.ibAccept).performClick();
        assertEquals(AnswersActivity.class.getName(), next(calling));
        assertClosed(calling, ring);
    }

    @Test
    public void refuseAndBackCloseCallAndReleaseRing() {
        CallingActivity refused = Robolectric.setupActivity(CallingActivity.class);
        ShadowMediaPlayer ring = playing(refused, "ringPlayer", R.raw.ring);
        refused.findViewById(R.id.ibRefuse).performClick();
        // Null means refusing opens no other screen.
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertClosed(refused, ring);

        assertBackCloses(CallingActivity.class, "ringPlayer", R.raw.ring);
    }

    @Test
    public void answerScreenPlaysVoiceAndRefuseLeadsToChat() {
        AnswersActivity answers = Robolectric.setupActivity(AnswersActivity.class);
        ShadowMediaPlayer voice = playing(answers, "player", R.raw.hero_voice);
        answers.findViewById(R.id.ibRefuse).performClick();
        // Refusing on the answer screen leads back to the chat screen.
        assertEquals(ChatActivity.class.getName(), next(answers));
        assertClosed(answers, voice);

        assertBackCloses(AnswersActivity.class, "player", R.raw.hero_voice);
    }
}
