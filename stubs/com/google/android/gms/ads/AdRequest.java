package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads (no ad service here): the blank ad needs nothing from a request.
 */
public class AdRequest {

    public static class Builder {

        /**
         * The extras are dropped here; the real builder adds them to the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
