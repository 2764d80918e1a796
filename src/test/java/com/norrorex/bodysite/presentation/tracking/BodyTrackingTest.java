/*
 * Checks the body-metric screens as a logged-in user. The metric chooser either opens the tracking
 * list or returns the chosen BodyMetric. A blood pressure reading typed as 120/80 is saved and
 * listed in mmHg, and setting a goal writes a body_goals entry to the account. The text converter
 * accepts only two numbers split by a slash. Each test gets its fresh backend and login from
 * TrackingScreenTest.
 */
package com.norrorex.bodysite.presentation.tracking;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.presentation.tracking.Screens.enter;
import static com.norrorex.bodysite.presentation.tracking.Screens.next;
import static com.norrorex.bodysite.presentation.tracking.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.body.BodyMetric;
import com.norrorex.bodysite.dal.models.body.MetricValue;
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.AddEditBodyLogActivity;
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters.StringToPressureValue;
import com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserActivity;
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// Tall enough to show every row without scrolling.
@Config(qualifiers = "h1600dp")
public class BodyTrackingTest extends TrackingScreenTest {
    /**
     * Builds the metric chooser. backWithResult goes in as the first TrackingChooserData flag and
     * decides between opening the tracker and returning the pick to the caller.
     */
    private MetricChooserActivity chooser(boolean backWithResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetricChooserActivity.class)
                .putExtra(TrackingChooserData.class.getSimpleName(), new TrackingChooserData<>(backWithResult, null, null));
        return Robolectric.buildActivity(MetricChooserActivity.class, intent).setup().get();
    }

    @Test
    public void chooserOpensTheMetricOrReturnsIt() {
        MetricChooserActivity chooser = chooser(false);
        waitFor(chooser, "Weight");
        waitFor(chooser, "Waist").performClick();
        waitFor(next(chooser, TrackBodyActivity.class), "+ Add Waist");

        chooser = chooser(true);
        waitFor(chooser, "Blood Pressure").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // Blood Pressure comes back as the metric with id 15. The goal test below waits for that
        // same id under the key default:15.
        assertEquals("15", ((BodyMetric) shadowOf(chooser).getResultIntent().getSerializableExtra("BodyMetric")).getId());
    }

    @Test
    public void bloodPressureIsLoggedAndItsGoalSet() {
        MetricChooserActivity chooser = chooser(false);
        waitFor(chooser, "Blood Pressure").performClick();
        TrackBodyActivity logs = next(chooser, TrackBodyActivity.class);
        waitFor(logs, "+ Add Blood Pressure").performClick();
        AddEditBodyLogActivity add = next(logs, AddEditBodyLogActivity.class);
        add.findViewById(R.id.value_button).performClick();
        enter("120/80");
        add.findViewById(R.id.save_button).performClick();
        waitUntil(add::isFinishing);
        // The list is handed the add screen's result so that it reloads and shows the reading with
        // its unit.
        shadowOf(logs).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());
        waitFor(logs, "120/80 mmHg");

        // "Set a goal" opens an input dialog. After 72 is entered, the account JSON is polled
        // until body_goals holds the blood pressure entry, and then the screen must show 72.
        waitFor(logs, "Set a goal").performClick();
        enter("72");
        JsonObject account = backend.server.account("pat@example.com");
        waitUntil(() -> account.has("body_goals") && account.getAsJsonObject("body_goals").has("default:15"));
        waitFor(logs, "72");
    }

    @Test
    public void bloodPressureTextNeedsTwoNumbers() {
        // A slash-separated pair becomes Pressure(120, 80), compared with equals. A single number,
        // or a trailing slash with nothing after it, is rejected with IllegalArgumentException.
        assertEquals(new MetricValue.Pressure(120, 80), new StringToPressureValue().convert("120/80"));
        assertThrows(IllegalArgumentException.class, () -> new StringToPressureValue().convert("120"));
        assertThrows(IllegalArgumentException.class, () -> new StringToPressureValue().convert("120/"));
    }
}
