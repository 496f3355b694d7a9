/*
 * Receives the Facebook Audience Network interstitial callbacks for an AdLoadTask. A loaded ad
 * hides the host's loading view and is shown. Dismissal or an error starts the task's Intent and
 * finishes its Activity. The display, click, impression, rewarded and activity-destroyed callbacks
 * are empty, so they change nothing.
 */
package com.oblabex.hdmovies;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

class FbInterstitialListener implements InterstitialAdExtendedListener {
    final InterstitialAd ad;
    final AdLoadTask task;

    FbInterstitialListener(AdLoadTask task, InterstitialAd ad) {
        this.task = task;
        this.ad = ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal does not touch loadingView, because onAdLoaded hid it before the ad was shown.
        this.task.context.startActivity(this.task.intent);
        this.task.context.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On a load error the spinner is hidden and navigation goes on, so a failed ad never
        // leaves the user stuck.
        this.task.host.loadingView.setVisibility(View.GONE);
        this.task.context.startActivity(this.task.intent);
        this.task.context.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.task.host.loadingView.setVisibility(View.GONE);
        // Shows the ad held by this listener, which is the same object AdLoadTask loaded.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onRewardedAdCompleted() {

    }

    @Override
    public void onRewardedAdServerSucceeded() {

    }

    @Override
    public void onRewardedAdServerFailed() {

    }

    @Override
    public void onInterstitialActivityDestroyed() {

    }
}
