/*
 * Plays a bundled voice clip as an answered call, shows a banner ad, and moves to the chat screen
 * when the user refuses. onCreate builds the presenter, whose attach calls back into initView and
 * then onAttached, so the ad and the player are set up during onCreate. Back, the refuse button
 * and onDestroy all stop and release the shared player field and set it to null.
 */
package com.evtelin.prankcallbts.Feature.answers;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.evtelin.prankcallbts.Feature.chat.ChatActivity;
import com.evtelin.prankcallbts.R;
import com.evtelin.prankcallbts.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AnswersActivity extends BaseActivity implements AnswersView {
    private AnswersPresenter presenter;
    private MediaPlayer player;

    public static void start(Context context) {
        Intent starter = new Intent(context, AnswersActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);

        presenter = new AnswersPresenter(this);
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

        // MediaPlayer.create returns a player bound to the raw clip; any exception from prepare
        // below is only printed, and start still runs.
        player = MediaPlayer.create(this.getBaseContext(), R.raw.hero_voice);

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        try {
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        player.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        player.stop();
        player.release();
        player = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Back and refuse have already released the player; any other end (rotation, the system)
        // releases it here.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Only the refuse button acts; any other view returns without touching the player.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ibRefuse) {
            ChatActivity.start(this);
            finish();

            // finish only schedules destruction, so the clip is stopped and released here at once,
            // and onDestroy later finds null and skips it.
            player.stop();
            player.release();
            player = null;
        }
    }
}
