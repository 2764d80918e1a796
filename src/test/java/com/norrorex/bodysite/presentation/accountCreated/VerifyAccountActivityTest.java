/*
 * Starts VerifyAccountActivity the way the sign-up flow does and checks that it shows the address
 * and resends the verification email. A StubServer runs on the port of the auth base URL for each
 * test and records incoming requests, which the test polls with waitUntil.
 */
package com.norrorex.bodysite.presentation.accountCreated;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.norrorex.bodysite.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;
import okhttp3.HttpUrl;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyAccountActivityTest {
    /**
     * Only a StubServer is used, no Backend, so no session or login exists here.
     */
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        // The server takes the auth URL's port because the resend request goes to the auth API.
        server.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.auth_base_url)).port());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheEmailAndResendsTheVerificationEmail() {
        // As SignUpActivity starts it after registering.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyAccountActivity.class)
                .putExtra(Pair.class.getSimpleName(), new Pair<>("sam@example.com", true));
        // setup() takes the activity through create, start and resume, so the views and view model
        // are ready.
        VerifyAccountActivity activity = Robolectric.buildActivity(VerifyAccountActivity.class, intent).setup().get();

        assertTrue(((TextView) activity.findViewById(R.id.info_text)).getText().toString().contains("sam@example.com"));
        assertEquals(true, activity.viewModel.getAfterRegistration().get());

        activity.findViewById(R.id.resend_button).performClick();

        // The click sends asynchronously, so the test polls until the server has recorded a
        // request on the resend path.
        waitUntil(() -> !server.received("/auth/resend_verification_email/").isEmpty());
        // The first recorded request's params carry the shown address as email_address.
        assertEquals("sam@example.com",
                server.received("/auth/resend_verification_email/").get(0).getAsJsonObject("params").get("email_address").getAsString());
    }
}
