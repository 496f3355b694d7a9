package com.oblabex.hdmovies.utils;

import android.content.Context;
import android.content.Intent;

import com.oblabex.hdmovies.InterAdsLoadActivity;

public class IntentUtil {

    /**
     * Starts the interstitial screen, which starts target once the ad is done.
     */
    public static void launch(Context context, Intent target) {
        Intent intent = new Intent(context, InterAdsLoadActivity.class);
        // The target rides along as a Parcelable extra. InterAdsLoadActivity reads it back under
        // the same key.
        intent.putExtra(InterAdsLoadActivity.EXTRA_TARGET, target);
        context.startActivity(intent);
    }
}
