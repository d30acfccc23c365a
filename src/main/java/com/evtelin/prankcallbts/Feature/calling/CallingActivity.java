/*
 * Rings with a bundled tone under a banner ad until the user accepts, refuses or leaves. onCreate
 * hands off to the presenter, whose attach runs initView to load the ad and start the ring.
 * Accepting opens AnswersActivity; accepting and refusing both finish this screen. Whichever exit
 * comes first stops and releases ringPlayer and sets it to null.
 */
package com.evtelin.prankcallbts.Feature.calling;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.evtelin.prankcallbts.Feature.answers.AnswersActivity;
import com.evtelin.prankcallbts.R;
import com.evtelin.prankcallbts.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CallingActivity extends BaseActivity implements CallingView {
    private CallingPresenter presenter;
    private MediaPlayer ringPlayer;

    public static void start(Context context) {
        Intent starter = new Intent(context, CallingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);

        presenter = new CallingPresenter(this);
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

        // MediaPlayer.create returns a player bound to the ring tone; any exception from prepare
        // below is only printed, and start still runs.
        ringPlayer = MediaPlayer.create(this.getBaseContext(), R.raw.ring);

        ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        try {
            ringPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ringPlayer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        ringPlayer.stop();
        ringPlayer.release();
        ringPlayer = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Back, accept and refuse have already released the ring; any other end (rotation, the
        // system) releases it here.
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    /**
     * Accept starts the answer screen and falls through to the shared finish-and-release steps;
     * refuse goes straight to them; any other view returns before touching the ring.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ibAccept)
            AnswersActivity.start(this);
        else if (view.getId() != R.id.ibRefuse)
            return;

        finish();
        // finish only schedules destruction, so the ring stops now rather than over the next
        // screen, and onDestroy later finds null.
        ringPlayer.stop();
        ringPlayer.release();
        ringPlayer = null;
    }
}
