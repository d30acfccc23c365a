package com.evtelin.prankcallbts.Feature.answersvideo;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the video screen: a failed load is ignored, and closing the ad finishes the
 * activity.
 */
class AnswersVideoAdListener extends AdListener {
    final AnswersVideoActivity activity;

    AnswersVideoAdListener(AnswersVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void d() {
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
