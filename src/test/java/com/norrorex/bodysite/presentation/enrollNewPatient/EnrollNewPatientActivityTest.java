/*
 * Drives the patient-enrollment screen and its two chooser screens under Robolectric against the
 * Backend fixture, which every test logs in fresh and whose server is stopped afterwards. The
 * first test fills the form, hands plan and survey results back to the activity as if the choosers
 * had returned, enrolls, then checks the stored account, the already-open dashboard's count, the
 * patient list and the plans screen. The second checks the in-use email warning and that a
 * mismatched confirmation sends nothing. The third runs each chooser on its own and checks what it
 * returns.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.Survey;
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan;
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserActivity;
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserParameters;
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserActivity;
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserParameters;
import com.norrorex.bodysite.presentation.main.MainActivity;
import com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansActivity;
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity;
import com.norrorex.bodysite.utils.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EnrollNewPatientActivityTest {
    /**
     * Created anew in setUp for each test; its server field is what the tests read and edit.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Logging in before any activity is built means every screen in the test starts signed in.
        backend = new Backend();
        backend.login("coach@example.com", "secret2");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail, since JUnit calls @After either way.
        backend.server.shutdown();
    }

    @Test
    public void enrollsWithAPlanAndASurveyAndListsThePatient() {
        // The main screen is opened first and kept open so the test can later see its dashboard
        // update without reopening it; waiting for the "Not activated" label makes sure the
        // dashboard has loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dashboard = main.findViewById(R.id.fragment_container);
        waitUntil(() -> text(dashboard, "Not activated") != null);
        // Both email fields get the same value; the second test shows that a difference here
        // blocks enrollment.
        EnrollNewPatientActivity activity = Robolectric.buildActivity(EnrollNewPatientActivity.class).setup().get();
        type(activity, R.id.first_name, "Robin");
        type(activity, R.id.last_name, "Hale");
        type(activity, R.id.email, "robin@example.com");
        type(activity, R.id.confirm_email, "robin@example.com");

        // start waits for the plans to load, clicks the button and returns the chooser's intent,
        // whose parameters are read back to check the first plan offered.
        Intent chooser = start(activity, R.id.plans_button);
        PatientPlanChooserParameters plans = (PatientPlanChooserParameters) chooser.getSerializableExtra("PatientPlanChooserParameters");
        assertEquals("Healthy Start", plans.getPlans().get(0).getName());
        // receiveResult delivers RESULT_OK with two plans under the "NewPatientPlan[]" key, the
        // same key the real plan chooser uses in the third test.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra("NewPatientPlan[]", new NewPatientPlan[] {new NewPatientPlan("101", new Date()), new NewPatientPlan("102", new Date())}));
        Intent surveys = start(activity, R.id.survey_button);
        // Index 1 picks the second survey offered; the survey_id assertion below expects its id to
        // be "s2".
        Survey survey = ((SurveyChooserParameters) surveys.getSerializableExtra("SurveyChooserParameters")).getSurveys().get(1);
        // The pick is sent back wrapped in Optional under the "Optional" key, as the survey
        // chooser itself returns it.
        shadowOf(activity).receiveResult(surveys, Activity.RESULT_OK, new Intent().putExtra("Optional", new Optional<>(survey)));
        // Two plans came back, so the plans button reads "2 plans picked".
        assertEquals("2 plans picked", ((android.widget.TextView) activity.findViewById(R.id.plans_button)).getText().toString());
        activity.findViewById(R.id.enroll_button).performClick();

        // Enrolling finishes the activity, so isFinishing is waited on before the account the
        // server stored for the new email is read.
        waitUntil(activity::isFinishing);
        JsonObject patient = backend.server.account("robin@example.com");
        assertEquals("s2", patient.get("survey_id").getAsString());
        // The open dashboard counts the new patient.
        TextView notActivated = text(dashboard, "Not activated");
        // The count is the label's sibling at index 1 in the same parent; the test expects it to
        // reach "2" after the enrollment.
        waitUntil(() -> "2".contentEquals(((TextView) ((ViewGroup) notActivated.getParent()).getChildAt(1)).getText()));
        // Switching to the item2 tab replaces the container's contents, so the container is looked
        // up again and its pager moved to page 1 before searching for the name.
        main.findViewById(R.id.item2).performClick();
        View list = main.findViewById(R.id.fragment_container);
        ((ViewPager) list.findViewById(R.id.pager)).setCurrentItem(1);
        waitUntil(() -> text(list, "Robin Hale") != null);
        assertNotNull(text(list, "Robin Hale"));

        // The plans screen is opened with the new account's id as its "String" extra; the test
        // expects a plan titled "Active Living" showing "1/84".
        View deployed = Robolectric.buildActivity(PatientPlansActivity.class, new Intent().putExtra("String", patient.get("id").getAsString()))
                .setup().get().getWindow().getDecorView();
        waitUntil(() -> text(deployed, "Active Living") != null);
        assertNotNull(text(deployed, "1/84"));
    }

    @Test
    public void warnsOfATakenEmailAndRefusesAnUnconfirmedOne() {
        EnrollNewPatientActivity activity = Robolectric.buildActivity(EnrollNewPatientActivity.class).setup().get();
        View inUse = activity.findViewById(R.id.email_in_use);
        // An email the server already holds makes email_in_use visible; replacing it with an
        // unused one hides it again as GONE, not INVISIBLE.
        type(activity, R.id.email, "pat@example.com");
        waitUntil(() -> inUse.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, inUse.getVisibility());
        type(activity, R.id.email, "robin@example.com");
        waitUntil(() -> inUse.getVisibility() == View.GONE);

        type(activity, R.id.first_name, "Robin");
        type(activity, R.id.last_name, "Hale");
        // The confirmation differs only in its domain, so the enroll click must be refused with a
        // toast.
        type(activity, R.id.confirm_email, "robin@example.org");
        activity.findViewById(R.id.enroll_button).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The email addresses don't match", ShadowToast.getTextOfLatestToast());
        // Nothing recorded for the enroll endpoint means the mismatch is caught before any call to
        // the server.
        assertTrue(backend.server.received("/api/enroll_new_patient/").isEmpty());
    }

    @Test
    public void choosersReturnThePicksAndPreviewAPlan() {
        // The survey chooser opens with the first survey preselected, so its row shows as checked.
        Survey first = new Survey("s1", "Health history");
        Intent surveys = new Intent().putExtra("SurveyChooserParameters", new SurveyChooserParameters(
                java.util.Arrays.asList(first, new Survey("s2", "Eating habits")), new Optional<>(first)));
        SurveyChooserActivity surveyChooser = Robolectric.buildActivity(SurveyChooserActivity.class, surveys).setup().get();
        assertEquals("Pick a survey", ((TextView) surveyChooser.findViewById(R.id.title_text_view)).getText().toString());
        View surveyList = surveyChooser.findViewById(R.id.recycler_view);
        assertTrue(((android.widget.CheckedTextView) text(surveyList, "Health history")).isChecked());
        // Clicking the already-checked row deselects it, so the result holds an empty Optional
        // instead of the survey.
        text(surveyList, "Health history").performClick();
        assertEquals(new Optional<Survey>(null), shadowOf(surveyChooser).getResultIntent().getSerializableExtra("Optional"));

        // One plan is offered and the second list is empty; the click goes to the row holding the
        // name, not the text view, and the result carries plan id 101.
        Intent plans = new Intent().putExtra("PatientPlanChooserParameters", new PatientPlanChooserParameters(java.util.Collections.singletonList(
                new com.norrorex.bodysite.dal.models.program.Plan("101", "Healthy Start", "Casey Coach")), java.util.Collections.emptyList()));
        PatientPlanChooserActivity planChooser = Robolectric.buildActivity(PatientPlanChooserActivity.class, plans).setup().get();
        View planList = planChooser.findViewById(R.id.recycler_view);
        ((View) text(planList, "Healthy Start").getParent()).performClick();
        NewPatientPlan[] picked = (NewPatientPlan[]) shadowOf(planChooser).getResultIntent().getSerializableExtra("NewPatientPlan[]");
        assertEquals("101", picked[0].getPlanId());

        // "More" opens a dialog; its "Preview this plan" action must start ProgramPreviewActivity,
        // and the waits let the dialog, its text and the start appear in turn.
        text(planList, "More").performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> text(sheet, "Preview this plan") != null);
        text(sheet, "Preview this plan").performClick();
        waitUntil(() -> shadowOf(planChooser).peekNextStartedActivity() != null);
        Intent preview = shadowOf(planChooser).getNextStartedActivity();
        assertEquals(ProgramPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /**
     * Sets the text directly, with no key events; the id must belong to an EditText in the
     * activity or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the button and returns the chooser it starts once the options are loaded. */
    private static Intent start(EnrollNewPatientActivity activity, int button) {
        // Only the plans LiveData is checked, even for the survey button, and its value must be
        // non-null since calling isEmpty on null throws.
        waitUntil(() -> !activity.viewModel.getPlans().getValue().isEmpty());
        activity.findViewById(button).performClick();
        // Peeking waits for the start; getNext then takes it off the queue, so a later call sees
        // only newer starts.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }
}
