/*
 * Robolectric tests of the profile screen against a stub backend with a logged-in patient. Each
 * test builds a fresh Backend, logs in, opens the activity and waits for the settings list to
 * load; the server is shut down afterwards. Rows are found by their title text, so a setting can
 * only be reached while its row is attached to the list, which is why the screen height is raised.
 */
package com.norrorex.bodysite.presentation.profile;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A screen tall enough to show every setting. */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Holds the stub server whose account state the assertions read.
     */
    private Backend backend;
    private ProfileActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
        activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The settings arrive asynchronously, so the test holds until the last row checked here is
        // on screen.
        waitUntil(() -> row("Calorie goal") != null);
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void aSettingEditedInItsDialogIsSavedAndShown() {
        // These values are the stored account of the logged-in user as the screen formats them,
        // e.g. height as "170.0 cm".
        assertTrue(anyText(row("Units"), "Metric") != null);
        assertTrue(anyText(row("Date of birth"), "04/21/1986") != null);
        assertTrue(anyText(row("Height"), "170.0 cm") != null);

        row("Calorie goal").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText("2100");
        // Confirming the input dialog must both update the row and write calorie_goal 2100 to the
        // account on the server.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();

        waitUntil(() -> anyText(row("Calorie goal"), "2100") != null);
        assertEquals(2100, backend.server.account("pat@example.com").get("calorie_goal").getAsInt());
    }

    @Test
    public void notificationSettingsOpenTheSystemsAndLogOutAsksFirst() {
        row("Notification settings").performClick();
        // Tapping the row must hand off to the system app-details settings rather than an in-app
        // screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.logout_button).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Logging out goes through a confirmation dialog; only its positive button continues.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();

        // A one-element array lets the lambda store the intent, since getNextStartedActivity
        // removes it from the queue and a local captured by a lambda must be effectively final.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the login screen starts on an emptied task, and
        // the stored session must be gone.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(new SessionStorage(activity).getSession());
    }

    /**
     * Scans only the list's attached children and gives the first whose subtree has the title
     * text, or null if none is on screen yet.
     */
    private View row(String title) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (anyText(list.getChildAt(i), title) != null) return list.getChildAt(i);
        }
        return null;
    }
}
