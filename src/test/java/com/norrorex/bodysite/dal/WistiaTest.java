/*
 * Resolves a video's stream URL through GetWistiaStreamHandler on the Wistia Retrofit instance,
 * with no login. One media id must yield its 720p MP4 file, and one with no MP4 must fail with
 * NoSuchElementException.
 */
package com.norrorex.bodysite.dal;

import static org.junit.Assert.assertEquals;

import com.norrorex.bodysite.dal.useCases.GetWistiaStream;
import com.norrorex.bodysite.dal.useCases.GetWistiaStreamHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WistiaTest {
    private Backend backend;
    private GetWistiaStreamHandler handler;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        handler = new GetWistiaStreamHandler(backend.api.provideWistiaRepository(backend.wistiaRetrofit));
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void picksThe720pMp4() {
        // The handler picks the 720p MP4 asset URL out of the media's files.
        assertEquals("http://localhost:18080/files/w1a2b3-720p.mp4", handler.execute(new GetWistiaStream("w1a2b3")).blockingFirst());
    }

    @Test
    public void errorsWithoutMp4() {
        // awaitDone gives the asynchronous call up to 5 seconds; a media without MP4 ends in
        // NoSuchElementException.
        handler.execute(new GetWistiaStream("h9s8t7")).test().awaitDone(5, TimeUnit.SECONDS).assertError(NoSuchElementException.class);
    }
}
