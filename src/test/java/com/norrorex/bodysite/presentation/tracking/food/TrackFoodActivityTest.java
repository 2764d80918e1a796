/*
 * Robolectric tests of the day's food diary screen against the server held by FoodScreens. setUp
 * tracks two servings of the food "oats-cup" as today's breakfast through TrackFoodHandler, so
 * each test starts from one breakfast food worth 600 cal against a goal of 1800. The tests cover
 * setting the goal, a rebuilt screen switching days, a provider editing a patient's food, swipe
 * gestures with undo, and the meal type's sheet actions. The swipe and drag helpers build raw
 * touch events, and patient() and lunch() read the server's stored account directly to check what
 * was saved.
 */
package com.norrorex.bodysite.presentation.tracking.food;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.text;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.answer;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.rows;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.food.MealType;
import com.norrorex.bodysite.dal.useCases.food.TrackFood;
import com.norrorex.bodysite.dal.useCases.food.TrackFoodHandler;
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity;
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrackFoodActivityTest {
    private FoodScreens screens;
    /**
     * Fixed when the test instance is built, so setUp and lunch() use the same day.
     */
    private final Date today = new Date();

    @Before
    public void setUp() throws Exception {
        screens = new FoodScreens();
        // Servings go over as the string "2", as TrackFood takes them.
        track(today, "oats-cup", "Breakfast", "2");
    }

    @After
    public void tearDown() throws Exception {
        screens.backend.server.shutdown();
    }

    private void track(Date date, String foodId, String meal, String servings) {
        // Blocks on the first emission, so the food is stored on the server before the test goes
        // on.
        new TrackFoodHandler(screens.backend.api.provideFoodRepository(screens.backend.apiRetrofit))
                .execute(new TrackFood(date, foodId, meal, servings)).blockingFirst();
    }

    private String lunch() {
        // Returns today's lunch array as JSON text, e.g. "[]" when it is empty, using the same day
        // key the server stores the diary by.
        return patient().getAsJsonObject("food_diary").getAsJsonObject(TemporalKey.of(today)).get("lunch").toString();
    }

    private JsonObject patient() {
        return screens.backend.server.account("pat@example.com");
    }

    @Test
    public void showsTheDayAgainstTheGoalAndSetsTheGoal() {
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, null);
        waitUntil(() -> rows(activity).contains("Rolled oats | 2.00 × 1 cup · 600 cal"));
        // The goal minus the food gives the remainder: 1800 − 600 = 1200.
        assertTrue(rows(activity).startsWith("1200 cal remaining | Goal 1800 cal · food 600 cal\nBreakfast | 600 cal\n"));

        activity.findViewById(R.id.settings_button).performClick();
        answer("2000");

        // After the goal changes to 2000, the remainder becomes 2000 − 600 = 1400.
        waitUntil(() -> rows(activity).startsWith("1400 cal remaining"));
        assertEquals(2000, patient().get("calorie_goal").getAsInt());
    }

    @Test
    public void aDiaryBuiltAgainAsksOnceForTheNextDay() {
        // Built through a controller so that the same screen can be recreated below.
        ActivityController<TrackFoodActivity> screen = Robolectric.buildActivity(TrackFoodActivity.class,
                new Intent(screens.backend.context, TrackFoodActivity.class)).setup();
        waitUntil(() -> rows(screen.get()).contains("Rolled oats"));
        screen.recreate();
        TrackFoodActivity activity = screen.get();
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        // Counts the diary requests made so far, after the rebuild, so that the next day's request
        // can be measured alone.
        int asked = screens.backend.server.received("/api/tracked_foods/").size();

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Switches the day by pushing yesterday's date into the day selector's date subject.
        activity.viewModel.getDaySelector().getDate().onNext(yesterday.getTime());
        // Nothing is tracked for yesterday, so the whole goal of 1800 is left.
        waitUntil(() -> rows(activity).startsWith("1800 cal remaining"));
        // Exactly one new request is allowed for the new day; two would mean the rebuilt screen
        // asked twice.
        assertEquals(asked + 1, screens.backend.server.received("/api/tracked_foods/").size());
    }

    @Test
    public void aProviderSavesAPatientsTrackedFoodAndComesBackToThePatientsDiary() {
        screens.backend.login("coach@example.com", "secret2");
        // The patient id "1001" makes the diary the patient's rather than the provider's own.
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, new TrackFoodParameters("1001", null));
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        tap(activity, "Rolled oats");
        FoodDetailsActivity details = screens.next(activity, FoodDetailsActivity.class);
        waitUntil(() -> rows(details).contains("Serving size | 1 cup"));
        tap(details, "Number of servings");
        answer("3");
        details.findViewById(R.id.bottom_button).performClick();

        TrackFoodActivity diary = screens.next(details, TrackFoodActivity.class);
        // Three servings at 300 cal each give 900 cal.
        waitUntil(() -> rows(diary).contains("Rolled oats | 3.00 × 1 cup · 900 cal"));
    }

    @Test
    public void aSwipedFoodIsRemovedUnlessUndoneAndASwipedHeaderStaysPutAndOpensItsSheet() {
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, null);
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        // A snapshot of all rows, to compare after the header swipe and after the undo.
        String day = rows(activity);

        // Position 1 is the breakfast header, after the summary row at 0.
        swipe(activity, 1);
        // Lets four seconds of main-looper time pass; the rows must still be unchanged, so the
        // header was not removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(day, rows(activity));
        // A drag of share 0 is a tap, which opens the header's sheet dialog.
        drag(activity, 1, 0);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Position 2 is the oats row.
        swipe(activity, 2);
        waitUntil(() -> !rows(activity).contains("Rolled oats") && text(activity.getWindow().getDecorView(), "Undo") != null);
        text(activity.getWindow().getDecorView(), "Undo").performClick();
        // Undo must restore the rows exactly as they were.
        waitUntil(() -> rows(activity).equals(day));

        swipe(activity, 2);
        waitUntil(() -> rows(activity).startsWith("1800 cal remaining"));
        // Without undo, the server's breakfast for today ends empty.
        assertEquals("[]", patient().getAsJsonObject("food_diary").getAsJsonObject(TemporalKey.of(today)).get("breakfast").toString());
    }

    /** Drags the row at the position across the list to the left, as a finger does. */
    private static void swipe(TrackFoodActivity activity, int position) {
        drag(activity, position, 1);
    }

    /** Touches the row at the position and moves the finger left by the share of the list's width; 0 taps it. */
    private static void drag(TrackFoodActivity activity, int position, float share) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Starts one pixel inside the list's right edge, halfway down the row.
        float x = list.getWidth() - 1, y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 20 ms apart, each moving share × x / 10 to the left; with share 1 and a
            // list 1000 pixels wide, x is 999 and the finger ends at 0.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x - share * step * x / 10, y, 0));
        }
        // Lifts at 220 ms at the final point; with share 0 every event is at the start point, so
        // the gesture is a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x - share * x, y, 0));
    }

    @Test
    public void mealTypeActionsCopyYesterdayRemoveAllAndShowTheMealSoFar() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // An apple tracked for yesterday's lunch gives the copy action something to copy.
        track(yesterday.getTime(), "apple-medium", "Lunch", "1");
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, null);
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        MealTypeActionViewModel[] actions = activity.viewModel.getBottomSheetActions(activity, new MealType.Lunch());

        // actions[1] copies yesterday's lunch into today's, as the server's lunch then holds the
        // apple.
        actions[1].getAction().invoke(new MealType.Lunch());
        waitUntil(() -> lunch().contains("Apple"));

        // actions[0] opens the meal so far for lunch.
        actions[0].getAction().invoke(new MealType.Lunch());
        MealSoFarActivity mealSoFar = screens.next(activity, MealSoFarActivity.class);
        // The meal so far must hold only the copied apple, at 95 cal.
        waitUntil(() -> rows(mealSoFar).equals("Apple | 1.00 × 1 medium · 95 cal\n"));

        activity.viewModel.removeAllFromMealType(new MealType.Lunch(), activity);
        waitUntil(() -> lunch().equals("[]"));
        // Viewing a patient offers only the details.
        activity.viewModel.setPatientId("p1");
        // With a patient set, the sheet keeps a single action.
        assertEquals(1, activity.viewModel.getBottomSheetActions(activity, new MealType.Lunch()).length);
    }
}
