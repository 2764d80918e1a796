/*
 * Robolectric tests of the sign-up flow against a stub auth server. The activity holds one
 * fragment per step, indexed 0 to 4 in the fragment manager, and its view model's step value says
 * which is current. Helpers fill a step's fields, click its button and wait for the step to change
 * or for another activity to start. Outcomes are checked on the started intent and on the accounts
 * the server stores.
 */
package com.norrorex.bodysite.presentation.signUp;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity;
import com.norrorex.bodysite.presentation.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.Pair;
import okhttp3.HttpUrl;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    /**
     * A fresh stub server per test instance; the third test shuts it down early to make the email
     * check fail.
     */
    private final StubServer server = new StubServer();
    private SignUpActivity activity;

    @Before
    public void setUp() throws Exception {
        // Listens on the port of auth_base_url, so the app's calls reach this stub.
        server.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.auth_base_url)).port());
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void createsTheAccountInFiveStepsAndOpensVerifyAccount() {
        fill(0, R.id.email, "new@example.com");
        next(0, R.id.next_button, 1);
        fill(1, R.id.password, "longsecret");
        fill(1, R.id.repeated_password, "longsecret");
        next(1, R.id.next_button, 2);
        fill(2, R.id.first_name, "Nia");
        fill(2, R.id.last_name, "Reed");
        next(2, R.id.next_button, 3);
        // The plan step loads its list from the server, so the test waits for items before laying
        // the list out.
        RecyclerView plans = step(3).getView().findViewById(R.id.plan_list);
        waitUntil(() -> plans.getAdapter().getItemCount() > 0);
        // Exact measure specs give the list a real size, so layout creates its first child for the
        // click.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 1920);
        // Choosing a plan advances to step 4 without a separate next button.
        plans.getChildAt(0).performClick();
        waitUntil(() -> activity.viewModel.getStep().getValue() == 4);
        assertEquals("Healthy Start", ((TextView) step(4).getView().findViewById(R.id.title)).getText().toString());

        step(4).getView().findViewById(R.id.finish_button).performClick();
        Intent started = awaitStarted();
        assertEquals(VerifyAccountActivity.class.getName(), started.getComponent().getClassName());
        // The verify screen gets a Pair of the email and true under the key "Pair".
        assertEquals(new Pair<>("new@example.com", true), started.getSerializableExtra(Pair.class.getSimpleName()));
        JsonObject account = server.account("new@example.com");
        assertEquals("Nia", account.get("first_name").getAsString());
        // The first plan in the list has id 101, and that is what the new account stores.
        assertEquals(101, account.get("plan_id").getAsInt());
    }

    @Test
    public void aTakenEmailLeadsToLogInWithThatEmail() {
        fill(0, R.id.email, "pat@example.com");
        // A taken email must send the user to log in, with the email passed under the key
        // "String", and close sign-up.
        step(0).getView().findViewById(R.id.next_button).performClick();
        Intent started = awaitStarted();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pat@example.com", started.getStringExtra(String.class.getSimpleName()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedEmailCheckKeepsTheStep() throws Exception {
        fill(0, R.id.email, "new@example.com");
        // With the server down the email check fails, and the flow must show a toast, start
        // nothing and stay on step 0.
        server.shutdown();
        step(0).getView().findViewById(R.id.next_button).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(0, (int) activity.viewModel.getStep().getValue());
    }

    private Fragment step(int index) {
        // Relies on the fragment manager listing the step fragments in step order.
        return activity.getSupportFragmentManager().getFragments().get(index);
    }

    private void fill(int index, int id, String text) {
        ((EditText) step(index).getView().findViewById(id)).setText(text);
        // Idling the main looper lets the text change reach the step's view model before the next
        // action.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void next(int index, int id, int nextStep) {
        step(index).getView().findViewById(id).performClick();
        // Blocks until the view model reports the expected step, as the move may be asynchronous.
        waitUntil(() -> activity.viewModel.getStep().getValue() == nextStep);
    }

    private Intent awaitStarted() {
        // A one-element array carries the intent out of the lambda, since getNextStartedActivity
        // takes it off the queue.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
