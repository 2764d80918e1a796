/*
 * Runs the app's sign-in use cases against a stub server through a fresh Backend per test. Covers
 * a login that persists the session, a refused password, a logout that clears local and server
 * state, enrollment that still needs verification, a refused verification resend, and email
 * availability. Each handler is driven synchronously with blockingFirst, or through a TestObserver
 * where an error is expected. setUp starts the server and tearDown shuts it, so every test runs
 * against its own server instance.
 */
package com.norrorex.bodysite.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrorex.bodysite.core.BodySiteException;
import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.dal.eventBus.LogOutEventBus;
import com.norrorex.bodysite.dal.models.AccountType;
import com.norrorex.bodysite.dal.repositories.AuthRepository;
import com.norrorex.bodysite.dal.models.auth.NewAccount;
import com.norrorex.bodysite.dal.useCases.ClearNotificationsHandler;
import com.norrorex.bodysite.dal.useCases.EnrollPatient;
import com.norrorex.bodysite.dal.useCases.EnrollPatientHandler;
import com.norrorex.bodysite.dal.useCases.ResendVerificationEmail;
import com.norrorex.bodysite.dal.useCases.ResendVerificationEmailHandler;
import com.norrorex.bodysite.dal.useCases.EmailAvailabilityHandler;
import com.norrorex.bodysite.dal.useCases.Logout;
import com.norrorex.bodysite.dal.useCases.LogoutHandler;
import com.norrorex.bodysite.dal.useCases.patients.CheckEmailAvailability;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;
import kotlin.Unit;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each Backend starts its own StubServer on the port of the configured API URL.
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server releases that port, so the next test's Backend can start on it.
        backend.server.shutdown();
    }

    @Test
    public void loginKeepsTheSession() {
        backend.login("pat@example.com", "secret1");

        // A second SessionStorage over the same context only sees what the login wrote to storage,
        // so this models the app after a restart.
        SessionStorage restarted = new SessionStorage(backend.context);
        assertEquals("1001", restarted.getSession().getUserId());
        assertEquals(AccountType.PATIENT, restarted.getSession().getAccountType());
    }

    @Test
    public void loginWithAWrongPasswordIsRefusedAndKeepsNoSession() {
        try {
            backend.login("pat@example.com", "wrong");
            // fail() throws an AssertionError, which is not a RuntimeException, so the catch below
            // cannot swallow it.
            fail();
        } catch (RuntimeException e) {
            // Away from the log-in screen the app's interceptor reads the refused grant as an ended session.
            assertTrue(e instanceof HttpException || e.getCause() instanceof BodySiteException.SessionExpired);
        }
        // Whichever of the two error forms arrived, the refused login must leave no stored
        // session.
        assertNull(backend.sessionStorage.getSession());
    }

    @Test
    public void logoutClearsSessionCacheAndDeviceToken() {
        backend.login("pat@example.com", "secret1");
        Cache cache = new Cache();
        cache.put("key", "value");
        LogOutEventBus logOutEventBus = new LogOutEventBus();
        // The observer subscribes before any logout so that it counts every emission of the bus.
        TestObserver<Unit> loggedOut = logOutEventBus.observe().test();
        // The handler shares the sessionStorage that the login wrote, and gets its own Cache and
        // bus so the test can inspect both afterwards.
        LogoutHandler logout = new LogoutHandler(backend.api.provideAccountRepository(backend.apiRetrofit), backend.sessionStorage, cache,
                new ClearNotificationsHandler(backend.context), logOutEventBus);

        // blockingFirst waits for the first emission, so all clearing has finished before the
        // assertions run.
        logout.execute(new Logout()).blockingFirst();

        assertNull(new SessionStorage(backend.context).getSession());
        assertNull(cache.get("key"));
        // The server's copy of the account must have lost its device_token field, so the logout
        // also reaches the server.
        assertFalse(backend.server.account("pat@example.com").has("device_token"));
        // A second log-out in the same run reaches the screens too.
        backend.login("pat@example.com", "secret1");
        logout.execute(new Logout()).blockingFirst();
        // Two logouts on the same handler and bus must give exactly two events on the one
        // subscription.
        loggedOut.assertValueCount(2);
    }

    @Test
    public void anEnrolledPatientMustVerifyBeforeLoggingIn() throws Exception {
        AuthRepository auth = backend.api.provideAuthRepository(backend.authRetrofit);
        NewAccount account = new NewAccount();
        account.setFirstName("Lee");
        account.setLastName("Park");
        account.setEmail("lee@example.com");
        account.setPassword("secret4");

        // Enrollment succeeds here; only the later login is expected to be refused.
        new EnrollPatientHandler(auth).execute(new EnrollPatient(account)).blockingFirst();

        try {
            backend.login("lee@example.com", "secret4");
            fail();
        } catch (HttpException e) {
            // The refusal surfaces as a raw HttpException, and the test accepts any error body
            // whose UTF-8 text contains the status code string.
            assertTrue(e.response().errorBody().source().readUtf8().contains("invalid_user_status"));
        }
    }

    @Test
    public void aRefusedResendFailsWithTheServersMessage() {
        // test() subscribes asynchronously, so awaitDone allows up to 10 seconds before
        // assertError requires a BodySiteException.Server whose message equals the server's text.
        new ResendVerificationEmailHandler(backend.api.provideAuthRepository(backend.authRetrofit))
                .execute(new ResendVerificationEmail("nobody@example.com")).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof BodySiteException.Server && e.getMessage().equals("Unknown email address"));
    }

    @Test
    public void emailAvailability() {
        AuthRepository auth = backend.api.provideAuthRepository(backend.authRetrofit);
        EmailAvailabilityHandler handler = new EmailAvailabilityHandler(auth);

        // An address that already has an account reports no success, and an unused address reports
        // success.
        assertFalse(handler.execute(new CheckEmailAvailability("pat@example.com")).blockingFirst().isSuccess());
        assertTrue(handler.execute(new CheckEmailAvailability("new@example.com")).blockingFirst().isSuccess());
    }
}
