/*
 * Robolectric tests that drive the sign-up view models directly, without screens. The email step
 * asks the stub backend through an AuthRepository built from the backend's API and auth Retrofit,
 * while the password and plan steps are checked through an RxJava TestObserver on their validity
 * stream and submit result.
 */
package com.norrorex.bodysite.presentation.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.Plan;
import com.norrorex.bodysite.dal.models.auth.NewAccount;
import com.norrorex.bodysite.dal.repositories.AuthRepository;
import com.norrorex.bodysite.dal.useCases.EmailAvailabilityHandler;
import com.norrorex.bodysite.dal.useCases.GetPlansHandler;
import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailViewModel;
import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordViewModel;
import com.norrorex.bodysite.presentation.signUp.plans.SignUpPlansViewModel;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;
import com.norrorex.bodysite.utils.validation.validators.ValidationException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

/** The rules the sign-up steps apply before they let the user on. */
@RunWith(RobolectricTestRunner.class)
public class SignUpStepsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own backend, shut down in
     * tearDown.
     */
    private final Backend backend = new Backend();
    /**
     * Builds the repository the handlers use, aimed at the stub server.
     */
    private final AuthRepository auth = backend.api.provideAuthRepository(backend.authRetrofit);

    /**
     * A field initializer that may throw a checked exception needs every constructor to declare
     * it, so this constructor exists only for its throws clause.
     */
    public SignUpStepsTest() throws Exception {
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void theEmailStepTellsATakenAddressFromAFreeOne() {
        SignUpEmailViewModel viewModel = new SignUpEmailViewModel(new BodySiteErrorHandler(backend.context), new EmailAvailabilityHandler(auth));
        viewModel.getEmail().set("PAT@example.com");
        assertFalse(viewModel.checkEmailAvailability().blockingFirst());
        viewModel.getEmail().set("new@example.com");
        assertTrue(viewModel.checkEmailAvailability().blockingFirst());
    }

    @Test
    public void thePasswordStepNeedsEightCharactersTwice() {
        SignUpPasswordViewModel viewModel = new SignUpPasswordViewModel();
        // The observer records every validity value, and last reads only the newest.
        TestObserver<Boolean> valid = viewModel.isValid().test();
        viewModel.getPassword().set("short");
        viewModel.getRepeatedPassword().set("short");
        // "short" has 5 characters, under the 8 needed; "longsecreT" differs only by case and must
        // not match.
        assertFalse(last(valid));
        viewModel.getPassword().set("longsecret");
        viewModel.getRepeatedPassword().set("longsecreT");
        assertFalse(last(valid));
        viewModel.getRepeatedPassword().set("longsecret");
        assertTrue(last(valid));

        viewModel.getRepeatedPassword().set("other");
        NewAccount account = new NewAccount();
        // Submitting with differing passwords must fail with validation_passwords_differ and leave
        // the account's password as "".
        assertEquals(R.string.validation_passwords_differ, messageOf(viewModel.submit(account).test()));
        assertEquals("", account.getPassword());
    }

    @Test
    public void thePlansStepNeedsAPlan() {
        SignUpPlansViewModel viewModel = new SignUpPlansViewModel(new BodySiteErrorHandler(backend.context), new GetPlansHandler(auth));
        NewAccount account = new NewAccount();
        // Without a chosen plan, submit must fail with validation_selection.
        assertEquals(R.string.validation_selection, messageOf(viewModel.submit(account).test()));

        Plan plan = new Plan("Healthy Start", 101, "", "");
        viewModel.getPlan().set(plan);
        viewModel.submit(account).test().assertComplete();
        // A valid submit completes and puts the chosen plan on the account.
        assertEquals(plan, account.getPlan());
    }

    private static boolean last(TestObserver<Boolean> observer) {
        // The most recent value emitted; fails if none has been emitted.
        return observer.values().get(observer.values().size() - 1);
    }

    private static int messageOf(TestObserver<?> observer) {
        // Asserts the stream failed with a ValidationException before reading its message id.
        observer.assertError(ValidationException.class);
        return ((ValidationException) observer.errors().get(0)).getMessageId();
    }
}
