package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (no ad service here): any ad.
 */
public interface Ad {
}
