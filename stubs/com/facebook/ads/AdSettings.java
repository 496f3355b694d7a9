package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (no ad service here): every ad is a test ad already.
 */
public class AdSettings {

    /**
     * Empty here; the real call registers the device as a test device.
     */
    public static void addTestDevice(String deviceId) {
    }
}
