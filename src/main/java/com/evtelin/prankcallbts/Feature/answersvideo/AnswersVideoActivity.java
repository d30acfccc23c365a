/*
 * Fakes an incoming video call: a bundled clip loops in a VideoView while the front camera
 * previews into a SurfaceView, alongside a banner and an interstitial ad. onCreate picks a layout
 * by OS version, then goes through the presenter, whose attach runs initView to load ads, start
 * the video, register this activity as the surface callback and open the camera. The camera field
 * is shared by the surface callbacks and the lifecycle: the surface callbacks attach and start the
 * preview, onPause stops it and onDestroy releases it. Hanging up, by button or back, goes through
 * hangUp.
 */
package com.evtelin.prankcallbts.Feature.answersvideo;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import com.evtelin.prankcallbts.R;
import com.evtelin.prankcallbts.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class AnswersVideoActivity extends BaseActivity implements AnswersVideoView, SurfaceHolder.Callback {
    private AnswersVideoPresenter presenter;
    private Camera camera;
    private SurfaceView surfaceView;
    private InterstitialAd interstitialAd;

    public static void start(Context context) {
        Intent starter = new Intent(context, AnswersVideoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android O (API 26) and later get the second layout and lower versions the first; both
        // must supply the adView, videoPlay and surfaceCam ids used in initView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setContentView(R.layout.activity_answers_video);
        } else {
            setContentView(R.layout.activity_answers_video_2);
        }

        presenter = new AnswersVideoPresenter(this);
        presenter.attach(this);
    }

    @Override
    public void onAttached() {

    }

    @Override
    public void initView() {
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial reuses the banner's request; AnswersVideoAdListener finishes the
        // activity when the ad is closed, which is how hangUp's ad path ends the screen.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AnswersVideoAdListener(this));

        VideoView videoview = findViewById(R.id.videoPlay);
        // An android.resource URI names the raw clip by its resource id in this package, so
        // VideoView can open it like any other URI.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_call);
        videoview.setVideoURI(uri);
        // Looping is switched on in the prepared callback.
        videoview.setOnPreparedListener(new LoopingPreparedListener(this));
        videoview.start();

        surfaceView = findViewById(R.id.surfaceCam);
        surfaceView.getHolder().addCallback(this);
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // The camera is opened after the callback is registered but before the surface exists;
        // surfaceCreated and surfaceChanged attach it later. If no front camera opens, camera
        // stays null and the exceptions this causes in those callbacks are caught.
        openFrontCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The camera stays open across pauses and is released only here.
        if (camera != null)
            camera.release();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only the preview stops; the camera itself stays open.
        if (camera != null)
            camera.stopPreview();
    }

    /**
     * Takes the first front-facing camera that opens; a RuntimeException from Camera.open is
     * swallowed and the loop tries the next front camera. With a back camera at 0 and a front one
     * at 1, only index 1 is tried; if none opens, camera stays null.
     */
    public void openFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(i);
                    break;
                } catch (RuntimeException e) {
                }
            }
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ibRefuse) {
            hangUp();
        }
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    // Shows the interstitial when it is ready; otherwise closes the screen right away.
    public void hangUp() {
        if (interstitialAd.isLoaded() && interstitialAd != null)
            interstitialAd.show();
        else {
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // Takes the first supported preview size whatever the surface's width and height,
            // rotates the preview 90 degrees and restarts it on this holder; any failure,
            // including a null camera, is ignored and the screen runs without a preview.
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            Camera.Size sz = sizes.get(0);
            parameters.setPreviewSize(sz.width, sz.height);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Attaches the surface as soon as it exists; the preview itself starts in
            // surfaceChanged.
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
