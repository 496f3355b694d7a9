package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK (no ad service here): there is nothing to set up.
 */
public class AudienceNetworkAds {

    /**
     * Empty here; the real call starts the SDK's initialization.
     */
    public static void initialize(Context context) {
    }
}
