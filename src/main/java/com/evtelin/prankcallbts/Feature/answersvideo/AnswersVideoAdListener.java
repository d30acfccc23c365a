package com.evtelin.prankcallbts.Feature.answersvideo;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the video screen: a failed load is ignored, and one of the callbacks finishes
 * the activity.
 */
class AnswersVideoAdListener extends AdListener {
    final AnswersVideoActivity activity;

    AnswersVideoAdListener(AnswersVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        activity.finish();
    }
}
