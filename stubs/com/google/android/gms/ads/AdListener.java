package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (no ad service here): the callbacks of an interstitial. Each does
 * nothing unless overridden.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
