// Stand-in for the Mobile Ads SDK's ad listener: no ad network is reached from this build, so the
// stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void d() {
    }
}
