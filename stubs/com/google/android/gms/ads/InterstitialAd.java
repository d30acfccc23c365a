// Stand-in for the Mobile Ads SDK's full-screen ad: no ad network is reached from this build, so
// no ad ever loads and isLoaded() answers false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; the SDK returns true once an ad loads.
        return false;
    }

    /**
     * Shows the loaded ad; there never is one.
     */
    public void show() {
    }
}
