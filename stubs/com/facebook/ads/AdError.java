package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (no ad service here): the blank ad never fails.
 */
public class AdError {
}
