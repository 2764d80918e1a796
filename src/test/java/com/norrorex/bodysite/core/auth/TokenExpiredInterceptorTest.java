/*
 * Robolectric tests for TokenExpiredInterceptor, each run against a fresh Backend fixture whose
 * server is shut down afterwards. The first test stores a session with an old token, opens the
 * home menu, and waits while the main looper runs until log in has started. It then checks that
 * notifications are cleared, the activity finishes and storage holds no session. The second test
 * puts the interceptor alone in an OkHttpClient in front of a MockWebServer and checks that failed
 * responses come back unchanged.
 */
package com.norrorex.bodysite.core.auth;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.core.di.NetworkModule;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.AccountType;
import com.norrorex.bodysite.dal.useCases.ClearNotificationsHandler;
import com.norrorex.bodysite.presentation.homemenu.HomeMenuActivity;
import com.norrorex.bodysite.presentation.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class TokenExpiredInterceptorTest {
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
    public void aTokenTheServerNoLongerKnowsEndsTheSessionClearsNotificationsAndOpensLogIn() {
        // A session kept from before the server forgot its token.
        backend.sessionStorage.setSession(new Session("forgotten-token", "1001", AccountType.PATIENT));
        NotificationManager notifications = (NotificationManager) backend.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification for the test to see cleared later.
        notifications.notify(7, new Notification());

        // setup() takes the activity through create, start and resume before the waiting begins.
        HomeMenuActivity activity = Robolectric.buildActivity(HomeMenuActivity.class).setup().get();

        // peek leaves the started intent in place so the next line can take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The interceptor ends the session and clears the notifications after it opens log in.
        waitUntil(() -> shadowOf(notifications).size() == 0);
        // Leaving the home menu is part of ending the session.
        assertTrue(activity.isFinishing());
        // A separate SessionStorage on the same context shows the session is gone from storage
        // itself.
        assertNull(new SessionStorage(backend.context).getSession());
    }

    @Test
    public void aFailedResponseWithoutAServerErrorBodyIsReturnedAsItIs() throws Exception {
        MockWebServer gateway = new MockWebServer();
        // The first response has an HTML body and the second has none, so neither carries a server
        // error body to act on.
        gateway.enqueue(new MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"));
        gateway.enqueue(new MockResponse().setResponseCode(504));
        // An empty set and a new Cache keep the interceptor apart from any app state other than
        // the fixture's session storage and context.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenExpiredInterceptor(new LinkedHashSet<>(),
                backend.sessionStorage, new Cache(), new NetworkModule().provideGson(), new ClearNotificationsHandler(backend.context))).build();

        // Each call takes the next queued response, so the two codes must come back in this order.
        assertEquals(502, client.newCall(new Request.Builder().url(gateway.url("/")).build()).execute().code());
        assertEquals(504, client.newCall(new Request.Builder().url(gateway.url("/")).build()).execute().code());
        gateway.shutdown();
    }
}
