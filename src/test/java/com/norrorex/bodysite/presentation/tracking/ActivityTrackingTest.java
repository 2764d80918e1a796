/*
 * Drives the activity-tracking screens in Robolectric as a logged-in user and checks both what
 * they show and what lands in the account JSON on the server. Each test builds a screen from an
 * intent, taps and types through the Screens helpers, then builds whatever screen was started
 * next. Where the list must refresh after a child screen saves, the test hands the child's result
 * back itself with receiveResult before looking for the new row. The inherited setUp gives each
 * test a fresh backend and login, and tearDown shuts its server down.
 */
package com.norrorex.bodysite.presentation.tracking;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.presentation.tracking.Screens.enter;
import static com.norrorex.bodysite.presentation.tracking.Screens.find;
import static com.norrorex.bodysite.presentation.tracking.Screens.next;
import static com.norrorex.bodysite.presentation.tracking.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityChooserActivity;
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityData;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// Tall enough to show every row without scrolling.
@Config(qualifiers = "h1600dp")
public class ActivityTrackingTest extends TrackingScreenTest {
    /**
     * Reads the account's activity_logs object from the server state and returns the array for one
     * kind. A missing object or kind gives a new empty array, so size checks read 0 instead of
     * failing before anything has been saved.
     */
    private JsonArray logs(String kind) {
        JsonObject logs = backend.server.account("pat@example.com").getAsJsonObject("activity_logs");
        return logs == null || !logs.has(kind) ? new JsonArray() : logs.getAsJsonArray(kind);
    }

    /**
     * Opens the tracking list for one activity type, passing a TrackActivityData extra keyed by
     * its simple class name. The second argument is null, so only the type is chosen. setup() runs
     * the activity through its start-up lifecycle, so it is already loading when the test looks at
     * it.
     */
    private TrackActivityActivity track(ActivityType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackActivityActivity.class)
                .putExtra(TrackActivityData.class.getSimpleName(), new TrackActivityData(type, null));
        return Robolectric.buildActivity(TrackActivityActivity.class, intent).setup().get();
    }

    /**
     * With the first TrackingChooserData flag false, the chooser opens the tracking list for the
     * pick and finishes itself. With the flag true, it finishes with RESULT_OK and puts the picked
     * ActivityType in the "ActivityType" extra.
     */
    @Test
    public void chooserListsBuiltInAndCustomTypesAndOpensOrReturnsThePick() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityChooserActivity.class)
                .putExtra(TrackingChooserData.class.getSimpleName(), new TrackingChooserData<>(false, null, null));
        ActivityChooserActivity chooser = Robolectric.buildActivity(ActivityChooserActivity.class, intent).setup().get();
        // Waiting for Steps first confirms the list has loaded before Meditation is tapped.
        waitFor(chooser, "Steps");
        waitFor(chooser, "Meditation").performClick();
        TrackActivityActivity logs = next(chooser, TrackActivityActivity.class);
        waitFor(logs, "+ Add Meditation");
        assertTrue(chooser.isFinishing());

        // The same intent is reused; putExtra under the same key replaces the flag, so this
        // chooser returns its pick instead of opening a screen.
        intent.putExtra(TrackingChooserData.class.getSimpleName(), new TrackingChooserData<>(true, null, null));
        chooser = Robolectric.buildActivity(ActivityChooserActivity.class, intent).setup().get();
        waitFor(chooser, "Water").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(shadowOf(chooser).getResultIntent().getSerializableExtra("ActivityType") instanceof ActivityType.Water);
    }

    @Test
    public void addedWaterLogIsListedAndSwipedAwayOrPutBack() {
        TrackActivityActivity logs = track(new ActivityType.Water());
        waitFor(logs, "+ Add Water").performClick();
        // Tapping the add row started the water add/edit screen. It is built here, the value
        // dialog is answered and the entry is saved.
        AddEditWaterLogActivity add = next(logs, AddEditWaterLogActivity.class);
        add.findViewById(R.id.value_button).performClick();
        enter("16");
        add.findViewById(R.id.save_button).performClick();
        waitUntil(add::isFinishing);
        // The save has reached the server by this point: the entered 16 is stored as totalOzs 16.0
        // in the first water log.
        assertEquals(16.0, logs("water").get(0).getAsJsonObject().get("totalOzs").getAsDouble(), 0);

        // Hands the add screen's RESULT_OK back to the list, as the framework would when the child
        // finishes, so that the list can reload and show the new row.
        shadowOf(logs).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());
        waitFor(logs, "16 oz (2.0 glasses)");
        // Rows: chart, header, the log.
        logs.viewModel.deleteLocalLogAtPosition(2)
                .flatMap(removed -> logs.viewModel.confirmDelete(new SnackbarResult.Undo<>(removed))).subscribe();
        // Deleting position 2 removes the row locally and emits the removed log. Answering the
        // snackbar with Undo puts it back, so a row with 16 oz is found again.
        waitFor(logs, "16 oz");
        // Answering with Confirmed instead commits the same removal.
        logs.viewModel.deleteLocalLogAtPosition(2)
                .flatMap(removed -> logs.viewModel.confirmDelete(new SnackbarResult.Confirmed<>(removed))).subscribe();
        // Both the server side and the screen are polled in one condition, since the server array
        // and the list may empty at different times.
        waitUntil(() -> logs("water").size() == 0 && find(logs.getWindow().getDecorView(), "16 oz") == null);
    }

    @Test
    public void exerciseFoundBySearchIsLogged() {
        TrackActivityActivity logs = track(new ActivityType.Exercise());
        waitFor(logs, "+ Add Exercise").performClick();
        ExerciseSearchActivity search = next(logs, ExerciseSearchActivity.class);
        // Cycling showing first proves the unfiltered list has loaded.
        waitFor(search, "Cycling");
        search.viewBinding.searchEditText.setText("walk");
        // Waiting for Cycling to disappear proves the "walk" filter has been applied, so the tap
        // below does not land on a stale list.
        waitUntil(() -> find(search.getWindow().getDecorView(), "Cycling") == null);
        waitFor(search, "Walking").performClick();
        AddEditExerciseLogActivity add = next(search, AddEditExerciseLogActivity.class);
        // Save stays disabled until minutes are entered.
        assertEquals(false, add.findViewById(R.id.save_button).isEnabled());
        add.findViewById(R.id.minutes_button).performClick();
        enter("30");
        add.findViewById(R.id.save_button).performClick();
        waitUntil(add::isFinishing);
        // Only one exercise has been logged, so index 0 is the one just saved.
        JsonObject log = logs("exercise").get(0).getAsJsonObject();
        assertEquals(30, log.get("timeMinutes").getAsInt());
        // 3.5 METs × 68 kg × half an hour
        assertEquals(119.0, log.get("caloriesBurned").getAsDouble(), 0.01);
    }

    @Test
    public void stepsAreLoggedThenEdited() {
        TrackActivityActivity logs = track(new ActivityType.Steps());
        waitFor(logs, "+ Add Steps").performClick();
        AddEditActivityLogActivity add = next(logs, AddEditActivityLogActivity.class);
        add.findViewById(R.id.value_button).performClick();
        enter("5000");
        add.findViewById(R.id.save_button).performClick();
        waitUntil(add::isFinishing);
        shadowOf(logs).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());

        // Tapping the saved row opens AddEditActivityLogActivity again, this time for that log,
        // and its result is fed back in the same way.
        waitFor(logs, "5000 steps").performClick();
        AddEditActivityLogActivity edit = next(logs, AddEditActivityLogActivity.class);
        edit.findViewById(R.id.value_button).performClick();
        enter("6000");
        edit.findViewById(R.id.save_button).performClick();
        waitUntil(edit::isFinishing);
        shadowOf(logs).receiveResult(edit.getIntent(), Activity.RESULT_OK, new Intent());
        waitFor(logs, "6000 steps");
        // A size of 1 shows that the edit replaced the log rather than adding a second one. The
        // new 6000 is stored as totalSteps 6000.0.
        assertEquals(1, logs("steps").size());
        assertEquals(6000.0, logs("steps").get(0).getAsJsonObject().get("totalSteps").getAsDouble(), 0);
    }
}
