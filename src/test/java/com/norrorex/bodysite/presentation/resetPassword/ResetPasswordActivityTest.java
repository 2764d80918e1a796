/*
 * Robolectric test of the reset-password screen against a stub auth server. The button stays
 * disabled for an address that fails validation; an unknown address gives a toast and keeps the
 * screen, and a known one flags the reset on the server, shows the sent message and finishes.
 */
package com.norrorex.bodysite.presentation.resetPassword;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.norrorex.bodysite.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    /**
     * A new stub server for each test instance, started and stopped around each test.
     */
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        // The port is taken from the app's auth_base_url resource, so the app's requests reach
        // this stub.
        server.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.auth_base_url)).port());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void refusesAnUnknownEmailThenRequestsTheResetForAKnownOne() {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.email);
        Button reset = activity.findViewById(R.id.reset_button);
        email.setText("nobody@");
        // Validation reacts to text changes on the main looper, so idling it runs that work before
        // the button's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reset.isEnabled());

        email.setText("nobody@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        reset.performClick();
        // The server's refusal appears as a toast, and the screen must stay open.
        waitUntil(() -> "Unknown email address".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        email.setText("pat@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        reset.performClick();
        waitUntil(activity::isFinishing);
        // The request must set password_reset_requested on the known account before the screen
        // finishes.
        assertTrue(server.account("pat@example.com").get("password_reset_requested").getAsBoolean());
        assertEquals(activity.getString(R.string.reset_password_sent), ShadowToast.getTextOfLatestToast());
    }
}
