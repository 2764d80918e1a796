package com.norrorex.bodysite.presentation.tracking.food;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.answer;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.rows;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.food.MealType;
import com.norrorex.bodysite.dal.useCases.food.TrackFood;
import com.norrorex.bodysite.dal.useCases.food.TrackFoodHandler;
import com.norrorex.bodysite.presentation.components.tracking.food.TrackFoodElement;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult;
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity;
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class TrackFoodActivityTest {
    private FoodScreens screens;
    private final Date today = new Date();

    @Before
    public void setUp() throws Exception {
        screens = new FoodScreens();
        track(today, "oats-cup", "Breakfast", "2");
    }

    @After
    public void tearDown() throws Exception {
        screens.backend.server.shutdown();
    }

    private void track(Date date, String foodId, String meal, String servings) {
        new TrackFoodHandler(screens.backend.api.provideTrackFoodRepository(screens.backend.apiRetrofit))
                .execute(new TrackFood(date, foodId, meal, servings)).blockingFirst();
    }

    private String lunch() {
        return patient().getAsJsonObject("food_diary").getAsJsonObject(TemporalKey.of(today)).get("lunch").toString();
    }

    private JsonObject patient() {
        return screens.backend.server.account("pat@example.com");
    }

    @Test
    public void showsTheDayAgainstTheGoalAndSetsTheGoal() {
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, null);
        waitUntil(() -> rows(activity).contains("Rolled oats | 2.00 × 1 cup · 600 cal"));
        assertTrue(rows(activity).startsWith("1200 cal remaining | Goal 1800 cal · food 600 cal\nBreakfast | 600 cal\n"));

        activity.findViewById(R.id.settings_button).performClick();
        answer("2000");

        waitUntil(() -> rows(activity).startsWith("1400 cal remaining"));
        assertEquals(2000, patient().get("calorie_goal").getAsInt());
    }

    @Test
    public void aProviderOpensTheDetailsOfAPatientsTrackedFood() {
        screens.backend.login("coach@example.com", "secret2");
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, new TrackFoodParameters("1001", null));
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        tap(activity, "Rolled oats");
        FoodDetailsActivity details = screens.next(activity, FoodDetailsActivity.class);
        waitUntil(() -> rows(details).contains("Serving size | 1 cup"));
    }

    @Test
    public void aSwipedFoodIsRemovedUnlessUndone() {
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, null);
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        TrackFoodViewModel viewModel = activity.viewModel;

        // What the swipe and its snackbar hand over: the removed row, then undo or confirmation.
        Pair<Integer, TrackFoodElement> removed = viewModel.deleteEntry(2).blockingFirst();
        waitUntil(() -> !rows(activity).contains("Rolled oats"));
        viewModel.confirmDelete(new SnackbarResult.Undo<>(removed), activity).blockingSubscribe();
        waitUntil(() -> rows(activity).contains("Rolled oats"));

        viewModel.confirmDelete(new SnackbarResult.Confirmed<>(viewModel.deleteEntry(2).blockingFirst()), activity).subscribe();
        waitUntil(() -> !rows(activity).contains("Rolled oats") && rows(activity).startsWith("1800 cal remaining"));
        assertEquals("[]", patient().getAsJsonObject("food_diary").getAsJsonObject(TemporalKey.of(today)).get("breakfast").toString());
    }

    @Test
    public void mealTypeActionsCopyYesterdayRemoveAllAndShowTheMealSoFar() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        track(yesterday.getTime(), "apple-medium", "Lunch", "1");
        TrackFoodActivity activity = screens.open(TrackFoodActivity.class, null);
        waitUntil(() -> rows(activity).contains("Rolled oats"));
        MealTypeActionViewModel[] actions = activity.viewModel.getBottomSheetActions(activity, new MealType.Lunch());

        actions[1].getAction().invoke(new MealType.Lunch());
        waitUntil(() -> lunch().contains("Apple"));

        actions[0].getAction().invoke(new MealType.Lunch());
        MealSoFarActivity mealSoFar = screens.next(activity, MealSoFarActivity.class);
        waitUntil(() -> rows(mealSoFar).equals("Apple | 1.00 × 1 medium · 95 cal\n"));

        activity.viewModel.removeAllFromMealType(new MealType.Lunch(), activity);
        waitUntil(() -> lunch().equals("[]"));
        // Viewing a patient offers only the details.
        activity.viewModel.setPatientId("p1");
        assertEquals(1, activity.viewModel.getBottomSheetActions(activity, new MealType.Lunch()).length);
    }
}
