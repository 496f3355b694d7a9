package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (no ad service here): a blank interstitial. loadAd delivers
 * onAdLoaded on the main thread to the listener set by then; a later loadAd replaces one not yet
 * delivered. Once shown, it closes at once with onAdClosed.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;
    private int loads;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        int load = ++this.loads;
        this.loaded = false;
        this.handler.post(() -> {
            if (load == this.loads) {
                this.loaded = true;
                this.listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        // Closes at once; the real ad stays on screen until the user closes it.
        this.handler.post(() -> this.listener.onAdClosed());
    }
}
