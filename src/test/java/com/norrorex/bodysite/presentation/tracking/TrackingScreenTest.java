/*
 * Base for the screen tests. Before each test it gets a Backend from Screens.backend, which waits
 * for a free port, and logs in the test account. After each test it shuts the server down.
 */
package com.norrorex.bodysite.presentation.tracking;

import com.norrorex.bodysite.dal.Backend;

import org.junit.After;
import org.junit.Before;

/** Pat, logged in, against the stub server. */
abstract class TrackingScreenTest {
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        backend.login("pat@example.com", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }
}
