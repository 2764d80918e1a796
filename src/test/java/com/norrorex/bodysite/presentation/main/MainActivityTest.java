package com.norrorex.bodysite.presentation.main;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.pushNotifications.NotificationsService;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientActivity;
import com.norrorex.bodysite.presentation.profile.ProfileActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void aPatientsMenuTrackerAndProfileAndTheUnreadBadgeFollowingPushes() {
        backend.login("pat@example.com", "secret1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home Program Journal Messages", titles(activity));
        waitUntil(() -> text(activity.findViewById(R.id.item4), "1") != null);

        activity.findViewById(R.id.additional_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Water").performClick();
        waitUntil(() -> TrackActivityActivity.class.getName().equals(next(activity)));

        activity.findViewById(R.id.profile_button).performClick();
        assertEquals(ProfileActivity.class.getName(), next(activity));

        JsonObject message = new JsonObject();
        message.addProperty("from", "2001");
        message.addProperty("to", "1001");
        message.addProperty("text", "Any questions?");
        message.addProperty("timestamp", "2024-03-26 08:00:00");
        message.addProperty("read", false);
        backend.server.state.getAsJsonArray("messages").add(message);
        Bundle push = new Bundle();
        push.putString("page", "messages");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "New message");
        Robolectric.buildService(NotificationsService.class).create().get().onMessageReceived(new RemoteMessage(push));
        waitUntil(() -> text(activity.findViewById(R.id.item4), "2") != null);
    }

    @Test
    public void aProvidersMenuAndPlusEnrollsAPatient() {
        backend.login("coach@example.com", "secret2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home Patients Plans Messages", titles(activity));

        activity.findViewById(R.id.additional_menu_button).performClick();
        assertEquals(EnrollNewPatientActivity.class.getName(), next(activity));
    }

    private static String titles(MainActivity activity) {
        StringBuilder titles = new StringBuilder();
        for (int id : new int[] {R.id.item1, R.id.item2, R.id.item3, R.id.item4}) {
            titles.append(titles.length() == 0 ? "" : " ").append(((TextView) activity.findViewById(id).findViewById(R.id.title)).getText());
        }
        return titles.toString();
    }

    private static String next(MainActivity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
