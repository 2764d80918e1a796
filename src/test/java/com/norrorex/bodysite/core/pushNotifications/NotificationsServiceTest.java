/*
 * Robolectric tests for NotificationsService.onMessageReceived, which feed it RemoteMessages built
 * by push and then inspect the application's shadow NotificationManager. A push with a known page
 * must show a notification titled from the push, on a channel the service registered, that opens
 * the matching screen. A push with no page, or with a page in the wrong case, must show nothing.
 */
package com.norrorex.bodysite.core.pushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity;
import com.norrorex.bodysite.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsServiceTest {
    /**
     * This is the application's manager, the same one the service posts to, so the shadow sees its
     * notifications.
     */
    private final NotificationManager notifications =
            (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void aPushWithAPageShowsANotificationThatOpensThatPage() {
        NotificationsService service = Robolectric.buildService(NotificationsService.class).create().get();

        service.onMessageReceived(push("messages", "New message"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New message", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(notification.getChannelId(), shadowOf(notifications).getNotificationChannels().get(0).getId());
        // The saved intent is what tapping the notification would start.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The page is passed as a NotificationType extra keyed by that class's simple name, and
        // "messages" maps to Messages.
        assertEquals(NotificationType.Messages, intent.getSerializableExtra(NotificationType.class.getSimpleName()));

        service.onMessageReceived(push("progress", "Well done"));
        intent = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(DailyTasksAndProgressActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aPushWithoutAKnownPageShowsNothing() {
        NotificationsService service = Robolectric.buildService(NotificationsService.class).create().get();
        service.onMessageReceived(push(null, "Hello"));
        // Upper case is not matched, so only "progress" in lower case is a known page.
        service.onMessageReceived(push("PROGRESS", "Hello"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** A push as Firebase hands it over: data, and a notification part with its title. */
    public static RemoteMessage push(String page, String title) {
        Bundle bundle = new Bundle();
        // A null page is left out of the bundle altogether rather than stored as null.
        if (page != null) bundle.putString("page", page);
        // The "gcm.n.e" flag marks the bundle as holding a notification part, so the title and
        // body below are read as that part.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", "Open the app");
        return new RemoteMessage(bundle);
    }
}
