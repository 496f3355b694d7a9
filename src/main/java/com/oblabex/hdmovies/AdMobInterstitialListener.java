/*
 * Handles the AdMob interstitial callbacks for an AdLoadTask. A loaded ad hides the host's loading
 * view and is shown at once. A failed load, or the user closing the ad, starts the task's Intent
 * and finishes its Activity.
 */
package com.oblabex.hdmovies;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class AdMobInterstitialListener extends AdListener {
    final InterstitialAd ad;
    final AdLoadTask task;

    AdMobInterstitialListener(AdLoadTask task, InterstitialAd ad) {
        this.task = task;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        this.task.host.loadingView.setVisibility(View.GONE);
        this.ad.show();
    }

    /**
     * The error code is ignored. Any failed load hides the spinner and moves on to task.intent.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.task.host.loadingView.setVisibility(View.GONE);
        this.task.context.startActivity(this.task.intent);
        this.task.context.finish();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Closing the shown ad is the normal exit. The loading view was already hidden in
        // onAdLoaded.
        this.task.context.startActivity(this.task.intent);
        this.task.context.finish();
    }
}
