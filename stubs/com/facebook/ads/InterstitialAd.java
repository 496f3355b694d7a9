package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK (no ad service here): a blank interstitial that
 * loads and closes at once. Callbacks are posted to the main thread after the call returns.
 */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdExtendedListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdExtendedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This stub always reports loaded and never calls onError, unlike the real SDK.
        this.handler.post(() -> this.listener.onAdLoaded(this));
    }

    public void show() {
        this.handler.post(() -> {
            this.listener.onInterstitialDisplayed(this);
            this.listener.onInterstitialDismissed(this);
        });
    }
}
