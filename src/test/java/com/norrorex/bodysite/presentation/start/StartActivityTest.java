/*
 * Robolectric tests of the launch routing: StartActivity opens the landing screen when no session
 * is stored and the main screen when one is, then finishes. A "page" extra from a notification is
 * turned into a NotificationType extra for the main screen only when the value is known.
 */
package com.norrorex.bodysite.presentation.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norrorex.bodysite.core.auth.Session;
import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.core.pushNotifications.NotificationType;
import com.norrorex.bodysite.dal.models.AccountType;
import com.norrorex.bodysite.presentation.landing.LandingActivity;
import com.norrorex.bodysite.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void withoutASessionTheWelcomeScreenOpens() {
        // No session is stored in this test, so the landing screen must be the one started.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(LandingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKeptSessionOpensTheMainScreenWithThePageOfTheNotification() {
        // The session has to be stored before the activity is built, as it is read when the
        // activity starts.
        new SessionStorage(RuntimeEnvironment.getApplication()).setSession(new Session("token", "1001", AccountType.PATIENT));
        // As the system starts the launcher when a notification that came in the background is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("page", "messages");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // "messages" must map to NotificationType.Messages under the key "NotificationType".
        assertEquals(NotificationType.Messages, started.getSerializableExtra(NotificationType.class.getSimpleName()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageTheAppDoesNotKnowOpensTheMainScreenWithoutIt() {
        new SessionStorage(RuntimeEnvironment.getApplication()).setSession(new Session("token", "1001", AccountType.PATIENT));
        // "rewards" is a page value the app does not know, so the main screen must start without
        // the NotificationType extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("page", "rewards");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra(NotificationType.class.getSimpleName()));
    }
}
