/*
 * Drives the provider's Patients tab and its plans page in MainActivity. patients builds the main
 * screen and switches to the second tab. shown reads the next started intent, checks that it opens
 * patient details and returns the parameter passed in. The first test filters the list through the
 * search field and the pager. The second opens a plan's patient list for a result, picks a patient
 * there and feeds the result back to the main screen, which then opens that patient's details.
 */
package com.norrorex.bodysite.presentation.patients;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.main.MainActivity;
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsActivity;
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsParameter;
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PatientsFragmentTest {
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

    @Test
    public void listsPatientsByStatusSearchesAndOpensOne() {
        MainActivity main = patients();
        View root = main.findViewById(R.id.fragment_container);

        waitUntil(() -> text(root, "Pat Walker") != null);
        ((EditText) root.findViewById(R.id.search)).setText("zz");
        // Search text that matches no patient removes the first patient's row.
        waitUntil(() -> text(root, "Pat Walker") == null);
        assertNull(text(root, "Pat Walker"));
        ((EditText) root.findViewById(R.id.search)).setText("walk");
        // Part of the surname, typed in lower case, brings the row back.
        waitUntil(() -> text(root, "Pat Walker") != null);
        text(root, "Pat Walker").performClick();
        // Clicking the row opens details for patient 1001.
        assertEquals("1001", shown(main).getPatientId());

        ((EditText) root.findViewById(R.id.search)).setText("riv");
        ((ViewPager) root.findViewById(R.id.pager)).setCurrentItem(1);
        // The filter entered before moving to the pager's second page still applies there, where
        // the matching patient is listed.
        waitUntil(() -> text(root, "Sam Rivers") != null);
        assertNotNull(text(root, "Sam Rivers"));
    }

    @Test
    public void listsPlansWithTheirPatientsAndOpensOne() {
        MainActivity host = patients();
        View root = host.findViewById(R.id.fragment_container);
        ((ViewPager) root.findViewById(R.id.pager)).setCurrentItem(3);

        waitUntil(() -> text(root, "Healthy Start") != null);
        // Plan rows show patient counts; one plan has two patients and another has none.
        assertNotNull(text(root, "2 patients"));
        assertNotNull(text(root, "0 patients"));
        ((View) text(root, "Healthy Start").getParent()).performClick();
        // The plan's patient list is started for a result, so it is read with
        // getNextStartedActivityForResult, which also keeps the request for receiveResult below.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PlanPatientsActivity.class.getName(), started.intent.getComponent().getClassName());

        PlanPatientsActivity plan = Robolectric.buildActivity(PlanPatientsActivity.class, started.intent).setup().get();
        ((EditText) plan.findViewById(R.id.search)).setText("SAM");
        waitUntil(() -> text(plan.getWindow().getDecorView(), "Pat Walker") == null);
        text(plan.getWindow().getDecorView(), "Sam Rivers").performClick();
        // Picking a patient sets RESULT_OK, with a result intent naming that patient.
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());
        Intent result = shadowOf(plan).getResultIntent();

        // Delivering the result to the main screen makes it open details for the picked patient
        // 1003, passed as a PatientId parameter.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, result);
        PatientDetailsParameter shown = shown(host);
        assertEquals("1003", shown.getPatientId());
        assertEquals(PatientDetailsParameter.PatientId.class, shown.getClass());
    }

    /** The provider's main screen on its Patients tab. */
    private static MainActivity patients() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item2).performClick();
        return main;
    }

    /** The patient whose details the main screen opened. */
    private static PatientDetailsParameter shown(MainActivity main) {
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        return (PatientDetailsParameter) details.getSerializableExtra("PatientDetailsParameter");
    }
}
