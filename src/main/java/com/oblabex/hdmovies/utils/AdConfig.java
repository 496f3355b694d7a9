package com.oblabex.hdmovies.utils;

/**
 * The interstitial network, "fb" or "ad" (any other value shows no ad), and the placeholder unit ids.
 */
public class AdConfig {
    /**
     * Static and mutable. AdGateTest changes it and sets "fb" back after each test.
     */
    public static String adNetwork = "fb";
    public static String fbInterstitialId = "YOUR_PLACEMENT_ID";
    public static String admobInterstitialId = "YOUR_AD_UNIT_ID";
}
