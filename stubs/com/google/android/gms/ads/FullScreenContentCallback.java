// Stand-in for the older Google Mobile Ads SDK (com.google.android.gms.ads, not served): the callback of a
// full-screen ad (shown, dismissed); the app's callbacks hear the ad's load reports through it too.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String message) {
    }
}
