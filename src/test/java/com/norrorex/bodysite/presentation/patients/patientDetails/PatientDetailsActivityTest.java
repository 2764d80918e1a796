/*
 * Covers the provider's patient details screen and the screens it leads to: editing, journal,
 * notes, plans, and food and activity tracking. Each screen is built by open with one extra.
 * Backend's server serves the data and records what was sent, so tests check stored accounts or
 * received requests after acting in the UI. Dialog and sheet actions go through choose, which
 * waits until a dialog is showing and contains the option, then clicks it. Toasts and view text
 * are polled with waitUntil because results arrive asynchronously.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientActivity;
import com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalActivity;
import com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesActivity;
import com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansActivity;
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityData;
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity;
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatientDetailsActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("coach@example.com", "secret2");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    private static <A extends Activity> A open(Class<A> screen, String key, java.io.Serializable extra) {
        // The intent carries only the extra; buildActivity is given the screen class to start.
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, extra)).setup().get();
    }

    /** Waits for a showing dialog (or sheet) with the option and taps it. */
    private static void choose(String option) {
        // Waits for a showing dialog that contains the option. The click calls showing() again, so
        // it acts on the latest dialog.
        waitUntil(() -> showing() != null && text(showing().getWindow().getDecorView(), option) != null);
        text(showing().getWindow().getDecorView(), option).performClick();
    }

    private static Dialog showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none, so after one dialog closes, waiting on
        // showing() holds until another is on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void showsAPatientAndDeactivatesThenActivatesThem() {
        PatientDetailsActivity details = open(PatientDetailsActivity.class, "PatientDetailsParameter", new PatientDetailsParameter.PatientId("1001"));
        View root = details.getWindow().getDecorView();
        // Patient 1001 loads asynchronously. Once the name appears, the active status and the
        // plans entry are checked.
        waitUntil(() -> text(root, "Pat Walker") != null);
        assertNotNull(text(root, "Patient is active"));
        assertNotNull(text(root, "Manage plans"));

        details.findViewById(R.id.more_button).performClick();
        // Deactivate asks for confirmation, and the dialog's positive button is clicked once that
        // dialog is the one showing.
        choose("Deactivate");
        waitUntil(() -> showing() instanceof MaterialDialog);
        DialogActionExtKt.getActionButton((MaterialDialog) showing(), WhichButton.POSITIVE).performClick();
        waitUntil(() -> "Pat Walker is deactivated".equals(ShadowToast.getTextOfLatestToast()));
        // The server account gains a deactivated_date when deactivated and loses it again on
        // activation, as checked at the end.
        assertTrue(backend.server.account("pat@example.com").has("deactivated_date"));

        // Waiting for the active status to vanish means the screen has reloaded as deactivated
        // before the menu opens again, so it offers Activate.
        waitUntil(() -> text(root, "Patient is active") == null);
        details.findViewById(R.id.more_button).performClick();
        choose("Activate");
        waitUntil(() -> "Pat Walker is active again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.server.account("pat@example.com").has("deactivated_date"));
    }

    @Test
    public void offersAPendingPatientResendAndOpensTheirTrackers() {
        // Patient 1003 has not been activated yet.
        PatientDetailsActivity details = open(PatientDetailsActivity.class, "PatientDetailsParameter", new PatientDetailsParameter.PatientId("1003"));
        View root = details.getWindow().getDecorView();
        waitUntil(() -> text(root, "Patient is not activated") != null);
        details.findViewById(R.id.more_button).performClick();
        waitUntil(() -> showing() != null && text(showing().getWindow().getDecorView(), "Edit patient") != null);
        // A not-activated patient's menu offers editing and resending activation, but not
        // Deactivate.
        assertNull(text(showing().getWindow().getDecorView(), "Deactivate"));
        choose("Resend activation");
        waitUntil(() -> "Activation email sent to sam@example.com".equals(ShadowToast.getTextOfLatestToast()));

        ((View) text(root, "Food tracker").getParent()).performClick();
        Intent food = shadowOf(details).getNextStartedActivity();
        assertEquals(TrackFoodActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("1003", ((TrackFoodParameters) food.getSerializableExtra("TrackFoodParameters")).getPatientId());

        // The water tracker is opened directly with the patient's id. Its first track_activity
        // request must carry that patient_id.
        TrackActivityActivity water = open(TrackActivityActivity.class, "TrackActivityData", new TrackActivityData(new ActivityType.Water(), "1003"));
        waitUntil(() -> !backend.server.received("/api/track_activity/").isEmpty());
        assertTrue(backend.server.received("/api/track_activity/").get(0).toString().contains("\"patient_id\":\"1003\""));
        assertNotNull(water);
    }

    @Test
    public void editsAPatientsEmailAndNumber() {
        // The edit screen takes the patient id as a String extra keyed by the class's simple name.
        // The email field fills once the patient has loaded.
        EditPatientActivity edit = open(EditPatientActivity.class, "String", "1001");
        EditText email = edit.findViewById(R.id.email);
        waitUntil(() -> "pat@example.com".equals(email.getText().toString()));
        email.setText("pat.walker@example.com");
        ((EditText) edit.findViewById(R.id.number)).setText("555-0100");
        edit.findViewById(R.id.save_button).performClick();

        // Saving finishes the screen. The server then holds the account under the new email, with
        // the new contact number.
        waitUntil(edit::isFinishing);
        JsonObject pat = backend.server.account("pat.walker@example.com");
        assertEquals("555-0100", pat.get("contact_number").getAsString());
        // No name-update request is sent when only the email and number change.
        assertTrue(backend.server.received("/api/update_patient_name/").isEmpty());
    }

    @Test
    public void showsThePatientsJournalOrWhyItCannot() throws Exception {
        PatientJournalActivity journal = open(PatientJournalActivity.class, "String", "1001");
        waitUntil(() -> text(journal.getWindow().getDecorView(), "Started the plan today") != null);
        assertNotNull(text(journal.getWindow().getDecorView(), "Started the plan today"));

        // With the server shut down, a new journal screen cannot load and reports this in a toast.
        backend.server.shutdown();
        open(PatientJournalActivity.class, "String", "1001");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void addsAndDeletesNotesButNoBlankOne() {
        PatientNotesActivity notes = open(PatientNotesActivity.class, "String", "1001");
        View root = notes.getWindow().getDecorView();
        EditText note = notes.findViewById(R.id.note_edit_text);
        // Notes are added to the list as it has loaded.
        waitUntil(() -> notes.getViewModel().getNotes().hasValue());
        // A note of only spaces is not saved, so two clicks lead to a single save request.
        note.setText("  ");
        notes.findViewById(R.id.add_button).performClick();
        note.setText("Call on Monday");
        notes.findViewById(R.id.add_button).performClick();
        waitUntil(() -> text(root, "Call on Monday") != null);
        assertEquals(1, backend.server.received("/api/save_patient_note/").size());

        // The added note's Delete removes it from the list and from the provider's server-side
        // notes for patient 1001.
        text(root, "Delete").performClick();
        waitUntil(() -> text(root, "Call on Monday") == null);
        assertEquals(0, backend.server.account("coach@example.com").getAsJsonObject("notes").getAsJsonArray("1001").size());
    }

    @Test
    public void addsAPlanAndDeactivatesAnother() {
        PatientPlansActivity plans = open(PatientPlansActivity.class, "String", "1001");
        View root = plans.getWindow().getDecorView();
        waitUntil(() -> text(root, "Healthy Start") != null);
        // Adding a plan shows a plan chooser, then a date picker. Confirming the date adds the
        // plan, giving the patient two plans.
        plans.findViewById(R.id.add_button).performClick();
        choose("Active Living");
        waitUntil(() -> showing() instanceof DatePickerDialog);
        ((DatePickerDialog) showing()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(root, "Active Living") != null);
        assertEquals(2, backend.server.account("pat@example.com").getAsJsonArray("plans").size());

        // Goes up two parents from the first plan's title to reach the view that holds that plan's
        // More button.
        text((View) text(root, "Healthy Start").getParent().getParent(), "More").performClick();
        choose("Remove this plan");
        // Choosing only to deactivate keeps the plan in the patient's list and sets
        // plan_access_deactivated on the first entry.
        choose("Just deactivate");
        waitUntil(() -> text(root, "Deactivated") != null);
        assertTrue(backend.server.account("pat@example.com").getAsJsonArray("plans").get(0).getAsJsonObject().get("plan_access_deactivated").getAsBoolean());
    }
}
