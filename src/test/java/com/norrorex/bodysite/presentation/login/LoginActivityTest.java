/*
 * Exercises the login screen against a local server started on the port of the app's auth base
 * URL, so the screen's requests reach it. setUp starts that server before building the activity,
 * and tearDown shuts it down after each test. The tests fill the email and password fields and
 * idle the main looper so the login button's enabled state updates. They then click login and poll
 * for a started intent or a toast to check navigation, the stored session and the error shown.
 */
package com.norrorex.bodysite.presentation.login;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountActivity;
import com.norrorex.bodysite.presentation.main.MainActivity;
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordActivity;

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
public class LoginActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server.
     */
    private final StubServer server = new StubServer();
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The port comes from the auth_base_url string resource, so the server listens where the
        // app sends its auth requests.
        server.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.auth_base_url)).port());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void validCredentialsOpenTheMainScreen() {
        // The activity built in setUp has no extras and empty fields, so its login button starts
        // disabled.
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
        // As sign-up opens it for a taken email.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra(String.class.getSimpleName(), "pat@example.com");
        // Building again with the intent replaces the activity from setUp. The extra keyed by
        // String's simple name prefills the email field.
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("pat@example.com", ((EditText) activity.findViewById(R.id.username)).getText().toString());
        ((EditText) activity.findViewById(R.id.password)).setText("secret1");
        // Idling the main looper runs the work queued by the text change before the button's state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.login_button).isEnabled());

        activity.findViewById(R.id.login_button).performClick();

        // The main screen is started only after the server answers, so the intent is polled rather
        // than read once.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        waitUntil(activity::isFinishing);
        // The user id in the stored session shows that a successful login persists the session.
        assertEquals("1001", new SessionStorage(activity).getSession().getUserId());
    }

    @Test
    public void aBadEmailKeepsTheButtonOffAndResetPasswordOpensItsScreen() {
        // An email with nothing after the at sign fails validation, so the button stays disabled
        // even with a password filled in.
        fill("pat@", "secret1");
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());

        activity.findViewById(R.id.reset_password_button).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCredentialsShowTheServersErrorAndAnUnverifiedAccountOpensVerifyAccount() {
        fill("pat@example.com", "wrong");
        activity.findViewById(R.id.login_button).performClick();
        // The failed login is reported in a toast, polled because it follows the server's reply.
        // The test requires only that its text contain 400.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"));
        // No screen is started and the activity stays open, so the user stays on the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        fill("sam@example.com", "secret3");
        activity.findViewById(R.id.login_button).performClick();
        // This account logs in successfully but is not verified, so the screen started is account
        // verification, not the main screen.
        Intent started = awaitStarted();
        assertEquals(VerifyAccountActivity.class.getName(), started.getComponent().getClassName());
        // The extra keyed by Pair's simple name carries the email together with false.
        assertEquals(new Pair<>("sam@example.com", false), started.getSerializableExtra(Pair.class.getSimpleName()));
        // An account sent to verification gets no stored session.
        assertNull(new SessionStorage(activity).getSession());
    }

    /**
     * Sets both fields and idles the main looper, so validation and the button state are current
     * before the caller clicks or asserts.
     */
    private void fill(String email, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent awaitStarted() {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable. Returning it avoids a second getNextStartedActivity call, which
        // would return the following intent or null.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
