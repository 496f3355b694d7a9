/*
 * Runs the interstitial ad step before moving on to a pending Intent, and the configured network
 * name picks a Facebook Audience Network ad, an AdMob ad, or no ad. The task keeps the host, the
 * Activity and the Intent so its listeners (FbInterstitialListener, AdMobInterstitialListener) can
 * hide host.loadingView, show the ad, and later start the Intent and finish the Activity. For any
 * network value other than "fb" or "ad", the Intent starts straight away.
 */
package com.oblabex.hdmovies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.oblabex.hdmovies.utils.AdConfig;

import ads.consent.core.ConsentState;

class AdLoadTask implements Runnable {
    final Intent intent;
    /**
     * The Activity that starts intent and is finished when the ad step ends. Both listeners reach
     * it through this field.
     */
    final Activity context;
    final InterAdsLoadActivity host;

    AdLoadTask(InterAdsLoadActivity host, Activity context, Intent intent) {
        this.host = host;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {

        // adNetwork must not be null, because equals is called on it.
        if (AdConfig.adNetwork.equals("fb")) {
            AudienceNetworkAds.initialize(this.context);
            InterstitialAd ad = new InterstitialAd(this.context, AdConfig.fbInterstitialId);

            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            // The listener drives the rest. On load it shows the ad, and on an error or on
            // dismissal it navigates.
            ad.setAdListener(new FbInterstitialListener(this, ad));

            ad.loadAd();

        } else if (AdConfig.adNetwork.equals("ad")) {
            com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(this.context);

            ad.setAdUnitId(AdConfig.admobInterstitialId);

            AdRequest.Builder builder = new AdRequest.Builder();
            ConsentState.Status consentStatus = ConsentState.getStatus();

            // Under NON_PERSONALIZED consent the request carries the npa=1 extra for the AdMob
            // adapter. Any other state sends a plain request.
            if (consentStatus == ConsentState.Status.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            ad.loadAd(builder.build());

            // Retry once with a fresh request when the first one did not load
            if (!ad.isLoaded()) {
                AdRequest.Builder builder2 = new AdRequest.Builder();

                // The same consent rule as the first request, so both requests ask for the same
                // kind of ad.
                if (consentStatus == ConsentState.Status.NON_PERSONALIZED) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    builder2.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                }

                ad.loadAd(builder2.build());
            }

            // AdMobInterstitialListener shows the ad once it loads, and navigates when the load
            // fails or the ad is closed.
            ad.setAdListener(new AdMobInterstitialListener(this, ad));

        } else {
            // With no ad network configured, navigation happens at once. finish removes this
            // Activity so Back does not return to it.
            this.context.startActivity(this.intent);
            this.context.finish();
        }
    }
}
