// Stand-in for the ad SDK's listener; the AdView stand-in calls it when a load ends.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
