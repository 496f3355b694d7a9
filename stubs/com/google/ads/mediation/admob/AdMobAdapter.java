package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads (no ad service here): the key that request extras are filed under.
 */
public class AdMobAdapter {
}
