package com.norrorex.bodysite.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.dal.eventBus.LogOutEventBus;
import com.norrorex.bodysite.dal.models.AccountType;
import com.norrorex.bodysite.dal.repositories.AuthRepository;
import com.norrorex.bodysite.dal.useCases.ClearNotificationsHandler;
import com.norrorex.bodysite.dal.useCases.EmailAvailabilityHandler;
import com.norrorex.bodysite.dal.useCases.Logout;
import com.norrorex.bodysite.dal.useCases.LogoutHandler;
import com.norrorex.bodysite.dal.useCases.patients.CheckEmailAvailability;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void loginKeepsTheSession() {
        backend.login("pat@example.com", "secret1");

        SessionStorage restarted = new SessionStorage(backend.context);
        assertEquals("1001", restarted.getSession().getUserId());
        assertEquals(AccountType.PATIENT, restarted.getSession().getAccountType());
    }

    @Test
    public void loginWithAWrongPasswordIsRefusedAndKeepsNoSession() {
        try {
            backend.login("pat@example.com", "wrong");
            fail();
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        assertNull(backend.sessionStorage.getSession());
    }

    @Test
    public void logoutClearsSessionCacheAndDeviceToken() {
        backend.login("pat@example.com", "secret1");
        Cache cache = new Cache();
        cache.put("key", "value");

        new LogoutHandler(backend.api.provideAccountRepository(backend.apiRetrofit), backend.sessionStorage, cache,
                new ClearNotificationsHandler(backend.context), new LogOutEventBus()).execute(new Logout()).blockingFirst();

        assertNull(new SessionStorage(backend.context).getSession());
        assertNull(cache.get("key"));
        assertFalse(backend.server.account("pat@example.com").has("device_token"));
    }

    @Test
    public void emailAvailability() {
        AuthRepository auth = backend.api.provideAuthRepository(backend.authRetrofit);
        EmailAvailabilityHandler handler = new EmailAvailabilityHandler(auth);

        assertFalse(handler.execute(new CheckEmailAvailability("pat@example.com")).blockingFirst().isSuccess());
        assertTrue(handler.execute(new CheckEmailAvailability("new@example.com")).blockingFirst().isSuccess());
    }
}
