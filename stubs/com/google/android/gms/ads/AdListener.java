package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (no ad service here): a() is called when the ad closes, d() when
 * it has loaded. Each does nothing unless overridden.
 */
public class AdListener {

    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
