/*
 * Prepared callback for the video call clip that turns on looping, so the player goes back to the
 * start each time the clip ends instead of stopping.
 */
package com.evtelin.prankcallbts.Feature.answersvideo;

import android.media.MediaPlayer;

class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    final AnswersVideoActivity activity;

    LoopingPreparedListener(AnswersVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {//给VideoView设置一个监听器,当音频或视频装载完毕时会触发此方法
        mp.setLooping(true);//这里参数传true就可以让视频一直循环着播放
    }
}
