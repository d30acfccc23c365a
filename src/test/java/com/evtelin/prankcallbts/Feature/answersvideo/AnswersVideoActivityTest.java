/*
 * Robolectric checks of the video-call screen. The screen is opened from the chat screen's video
 * button, plays the raw clip on a loop, previews the front camera, and gives the camera back on
 * pause and destroy. The hang-up checks rely on the interstitial never loading in this build, so
 * Refuse, Back or a closed ad each finish the screen directly.
 */
package com.evtelin.prankcallbts.Feature.answersvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.widget.VideoView;

import com.evtelin.prankcallbts.Feature.chat.ChatActivity;
import com.evtelin.prankcallbts.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AnswersVideoActivityTest {
    /**
     * Robolectric reports no cameras until one is registered; a front-facing camera at id 0 is
     * what lets the screen open one.
     */
    private static void addFrontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    @Test
    public void videoCallLoopsClipAndPreviewsFrontCamera() throws Exception {
        // Registered before setup, since the camera field is read right after setup.
        addFrontCamera();
        ChatActivity chat = Robolectric.setupActivity(ChatActivity.class);
        chat.findViewById(R.id.ibVideoCall).performClick();
        // The click only records the intent; the test then builds the screen from that same
        // intent.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(AnswersVideoActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<AnswersVideoActivity> controller =
                Robolectric.buildActivity(AnswersVideoActivity.class, opened).setup();
        AnswersVideoActivity activity = controller.get();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);

        VideoView video = activity.findViewById(R.id.videoPlay);
        // The expected URI joins the package name and the raw resource id.
        assertEquals("android.resource://com.evtelin.prankcallbts/" + R.raw.video_call,
                shadowOf(video).getVideoURIString());
        try (InputStream clip = activity.getResources().openRawResource(R.raw.video_call)) {
            // read gives -1 only at end of stream, so any other value proves the clip has at least
            // one byte.
            assertNotEquals(-1, clip.read());
        }
        // Robolectric's VideoView never prepares media, so the test calls the prepared listener
        // with a fresh player and checks that the listener turns looping on.
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        // Read by field name, so renaming the field breaks this test.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Size first = camera.getParameters().getSupportedPreviewSizes().get(0);
        SurfaceView surface = activity.findViewById(R.id.surfaceCam);
        // Called directly with 100 by 100; the screen is expected to use the first supported
        // preview size read above and a 90-degree display orientation.
        activity.surfaceChanged(surface.getHolder(), 0, 100, 100);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(first, camera.getParameters().getPreviewSize());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        // Pause must stop the preview, and destroy must release the camera.
        controller.pause();
        assertFalse(shadowOf(camera).isPreviewing());
        controller.stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void hangUpWithoutLoadedAdFinishes() {
        // No interstitial ever loads here, so Refuse and Back both end the screen without showing
        // an ad.
        AnswersVideoActivity refused = Robolectric.setupActivity(AnswersVideoActivity.class);
        refused.findViewById(R.id.ibRefuse).performClick();
        assertTrue(refused.isFinishing());

        AnswersVideoActivity backed = Robolectric.setupActivity(AnswersVideoActivity.class);
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
    }

    @Test
    public void closedAdFinishesScreen() {
        AnswersVideoActivity activity = Robolectric.setupActivity(AnswersVideoActivity.class);
        // Called directly, since no ad in this build ever calls its listener.
        new AnswersVideoAdListener(activity).onAdClosed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithoutFrontCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<AnswersVideoActivity> controller =
                Robolectric.buildActivity(AnswersVideoActivity.class).setup();
        // With only a back camera the field stays null, and the rest of the lifecycle must still
        // run without failing.
        assertNull(ReflectionHelpers.getField(controller.get(), "camera"));
        controller.pause().stop().destroy();
    }
}
