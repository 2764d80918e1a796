/*
 * Stores activity and body-tracking data through the app's repositories and reads it back against
 * the stub server as the logged-in patient. One test logs water for a fixed day, then queries that
 * day and the following one to show the date range filters entries. The other saves a weight goal
 * through its handler and reads it back via trackBody.
 */
package com.norrorex.bodysite.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrorex.bodysite.dal.models.Parameters;
import com.norrorex.bodysite.dal.models.activity.Logs;
import com.norrorex.bodysite.dal.models.body.BodyMetric;
import com.norrorex.bodysite.dal.models.body.MetricType;
import com.norrorex.bodysite.dal.models.body.MetricValue;
import com.norrorex.bodysite.dal.models.requests.ActivityLogsParameter;
import com.norrorex.bodysite.dal.models.requests.TrackBodyParameters;
import com.norrorex.bodysite.dal.models.requests.WaterParameters;
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository;
import com.norrorex.bodysite.dal.repositories.TrackBodyRepository;
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackedActivityLogs;
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackedActivityLogsHandler;
import com.norrorex.bodysite.dal.useCases.tracking.body.SaveBodyGoal;
import com.norrorex.bodysite.dal.useCases.tracking.body.SaveBodyGoalHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * GregorianCalendar months are zero-based; both constants are local midnights exactly one day
     * apart.
     */
    private static final Date DAY = new GregorianCalendar(2024, 2, 25).getTime();
    private static final Date NEXT_DAY = new GregorianCalendar(2024, 2, 26).getTime();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void storedLogIsReadBackWithinItsDatesOnly() {
        TrackActivityRepository activity = backend.api.provideTrackActivityRepository(backend.apiRetrofit);
        // Writes through the repository directly, and blockingFirst makes sure the log is stored
        // before it is read.
        activity.trackWater(new Parameters<>(new WaterParameters(DAY, 16.0))).blockingFirst();
        GetTrackedActivityLogsHandler handler = new GetTrackedActivityLogsHandler(activity);

        // A range from DAY to DAY, restricted to water logs.
        Logs logs = handler.execute(new GetTrackedActivityLogs(new ActivityLogsParameter(DAY, DAY, null, "water"))).blockingFirst();
        assertEquals(1, logs.getWaterLogs().size());
        assertEquals(16.0, logs.getWaterLogs().get(0).getLog().getValue(), 0);
        // Date equality is to the millisecond, so the stored day must come back as the same local
        // midnight.
        assertEquals(DAY, logs.getWaterLogs().get(0).getDate());

        logs = handler.execute(new GetTrackedActivityLogs(new ActivityLogsParameter(NEXT_DAY, NEXT_DAY, null, "water"))).blockingFirst();
        // A range that leaves out DAY returns no logs, which shows the query filters by date.
        assertTrue(logs.getWaterLogs().isEmpty());
    }

    @Test
    public void bodyGoalIsStoredAndReadBack() {
        TrackBodyRepository body = backend.api.provideTrackBodyRepository(backend.apiRetrofit);

        // Saves 65.0 as the goal of the weight metric, and the save reports success.
        assertTrue(new SaveBodyGoalHandler(body).execute(new SaveBodyGoal(BodyMetric.Companion.getWeight(), 65.0)).blockingFirst().isSuccess());

        MetricValue goal = body.trackBody(new Parameters<>(new TrackBodyParameters("6", MetricType.DEFAULT, DAY, DAY, null)))
                .blockingFirst().getData().getGoal();
        // MetricValue.Number is compared by value, so the goal must come back as exactly 65.0.
        assertEquals(new MetricValue.Number(65.0), goal);
    }
}
