/*
 * Drives the landing screen under Robolectric. It checks the sign-in button's label, then clicks
 * sign-up and sign-in in turn. Each launched intent is read from the activity's shadow to confirm
 * which screen each button opens and that the landing screen stays open.
 */
package com.norrorex.bodysite.presentation.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.login.LoginActivity;
import com.norrorex.bodysite.presentation.signUp.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Test
    public void signUpOpensTheSignUpStepsAndSignInOpensLogIn() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Button signIn = activity.findViewById(R.id.sign_in_button);
        assertEquals("Already have an account? Sign in", signIn.getText().toString());

        activity.findViewById(R.id.sign_up_button).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue of started intents. The
        // check after the sign-in click therefore sees only the intent from that click.
        assertEquals(SignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        signIn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!activity.isFinishing());
    }
}
