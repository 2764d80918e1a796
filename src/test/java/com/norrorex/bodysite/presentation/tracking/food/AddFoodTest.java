/*
 * Walks the food-adding screens as a user: searching and tracking a food, creating a custom food,
 * quick-adding calories, and building a meal and then tracking it. Each step is checked against
 * the server's JSON. Each test gets its own FoodScreens, which holds the logged-in backend. Its
 * open and next build screens from intents, rows renders a list's titled rows as text, tap clicks
 * a row by title, and answer fills in the input dialog. Diary entries are looked up under today's
 * TemporalKey, so the screens must be opened with the same today.
 */
package com.norrorex.bodysite.presentation.tracking.food;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.answer;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.rows;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.food.Macro;
import com.norrorex.bodysite.dal.models.food.MealType;
import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodElement;
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodActivity;
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodParameters;
import com.norrorex.bodysite.presentation.tracking.food.customFood.CustomFoodActivity;
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity;
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsActivity;
import com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal.AddFoodToMealActivity;
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddActivity;
import com.norrorex.bodysite.presentation.tracking.food.quickAdd.QuickAddParameters;
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodActivity;
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class AddFoodTest {
    private FoodScreens screens;
    /**
     * Fixed once per test, so that the screens opened and the diary lookups use the same day.
     */
    private final Date today = new Date();

    @Before
    public void setUp() throws Exception {
        screens = new FoodScreens();
    }

    @After
    public void tearDown() throws Exception {
        screens.backend.server.shutdown();
    }

    private JsonObject patient() {
        return screens.backend.server.account("pat@example.com");
    }

    /**
     * Returns the JSON text of one meal's entries for today, or "[]" when there is no diary or
     * nothing for today. Tests use contains on the result, so they keep polling instead of
     * throwing while the save is still in flight.
     */
    private String diary(String meal) {
        JsonObject diary = patient().getAsJsonObject("food_diary");
        return diary == null || !diary.has(TemporalKey.of(today)) ? "[]" : diary.getAsJsonObject(TemporalKey.of(today)).get(meal).toString();
    }

    @Test
    public void searchesAFoodPicksItsServingsAndTracksIt() {
        SearchFoodActivity search = screens.open(SearchFoodActivity.class, new SearchFoodParameters.FromTrackFood(new MealType.Dinner(), today, null));
        search.viewModel.search("oats");
        // Each row reads title | detail; here the detail carries the brand, the serving and the
        // calories.
        waitUntil(() -> rows(search).contains("Rolled oats | Mill Farm 1 cup · 300 cal"));

        tap(search, "Rolled oats");
        FoodDetailsActivity details = screens.next(search, FoodDetailsActivity.class);
        waitUntil(() -> rows(details).contains("Serving size | 1 cup"));
        tap(details, "Number of servings");
        answer("1.5");
        // 1.5 servings of a 300-calorie cup gives 1.5 × 300 = 450 cal.
        waitUntil(() -> rows(details).contains("Calories | 450 cal"));
        details.findViewById(R.id.favorite_button).performClick();
        // The favorite is checked on the server: exactly one entry in food_favorites.
        waitUntil(() -> patient().has("food_favorites") && patient().getAsJsonArray("food_favorites").size() == 1);

        details.findViewById(R.id.bottom_button).performClick();
        // The stored entry keeps the 1.5 servings chosen above.
        waitUntil(() -> diary("dinner").contains("\"number_of_servings\":1.5"));
        // After tracking, the details screen must have started TrackFoodActivity; next fails
        // otherwise.
        screens.next(details, TrackFoodActivity.class);
    }

    @Test
    public void detailsOpenedWithTheServerDownTellOfBothFailedLoads() throws Exception {
        SearchFoodActivity search = screens.open(SearchFoodActivity.class, new SearchFoodParameters.FromTrackFood(new MealType.Dinner(), today, null));
        search.viewModel.search("oats");
        waitUntil(() -> rows(search).contains("Rolled oats"));
        tap(search, "Rolled oats");
        // The server is shut down only after the search screen has started the details intent, but
        // before the details screen is built. That way both loads it starts on creation fail.
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        screens.backend.server.shutdown();
        screens.next(search, FoodDetailsActivity.class);
        // The servings and the favorite state.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void aCustomFoodScreenBuiltAgainBuildsItsRowsOncePerChange() {
        ActivityController<CustomFoodActivity> screen = Robolectric.buildActivity(CustomFoodActivity.class,
                new Intent(screens.backend.context, CustomFoodActivity.class)).setup();
        // recreate() rebuilds the activity as a configuration change would. The count of 2 then
        // covers the list present when the observer subscribes and the list rebuilt after the name
        // is entered; a higher count would mean that one change produced more than one rebuild.
        screen.recreate();
        CustomFoodActivity custom = screen.get();
        TestObserver<List<CustomFoodElement>> lists = custom.viewModel.getLayoutElements().test();
        ((com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel)
                custom.viewModel.getLayoutElements().getValue().get(1).getViewModel()).onClick(custom.findViewById(R.id.recycler_view));
        answer("Lentil soup");
        assertEquals(2, lists.valueCount());
    }

    @Test
    public void createsACustomFoodOnlyWhenComplete() {
        CustomFoodActivity custom = screens.open(CustomFoodActivity.class, null);
        waitUntil(() -> rows(custom).contains("Name"));
        custom.findViewById(R.id.bottom_button).performClick();
        // Saving the empty form raises three toasts and does not finish the screen. The three
        // answers below make the save go through: name at element 1, serving at element 3,
        // calories at element 4.
        assertEquals(3, ShadowToast.shownToastCount());

        ((com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel)
                custom.viewModel.getLayoutElements().getValue().get(1).getViewModel()).onClick(custom.findViewById(R.id.recycler_view));
        answer("Lentil soup");
        ((com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel)
                custom.viewModel.getLayoutElements().getValue().get(3).getViewModel()).onClick(custom.findViewById(R.id.recycler_view));
        answer("1 bowl");
        ((com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodNutrientViewModel)
                custom.viewModel.getLayoutElements().getValue().get(4).getViewModel()).onClick(custom.findViewById(R.id.recycler_view));
        answer("230");
        custom.findViewById(R.id.bottom_button).performClick();

        waitUntil(custom::isFinishing);
        // The new food is checked in the server's shared foods array, not in the account.
        assertTrue(screens.backend.server.state.getAsJsonArray("foods").toString().contains("\"food_name\":\"Lentil soup\""));
    }

    @Test
    public void quickAddsCaloriesButNotNone() {
        QuickAddActivity quickAdd = screens.open(QuickAddActivity.class,
                new QuickAddParameters(new Macro(null, "Snack", today, 0, 0, 0, 0), null));
        // startsWith fixes the row order: the meal row with an empty detail comes first, then
        // Calories at 0.0.
        waitUntil(() -> rows(quickAdd).startsWith("Snack | \nCalories | 0.0"));
        quickAdd.findViewById(R.id.bottom_button_view).performClick();
        // With 0 calories the save is refused with the missing-calories toast, and the screen
        // stays open.
        assertEquals(screens.backend.context.getString(R.string.quick_add_calories_missing_error), ShadowToast.getTextOfLatestToast());

        tap(quickAdd, "Calories");
        answer("250");
        quickAdd.findViewById(R.id.bottom_button_view).performClick();
        waitUntil(quickAdd::isFinishing);
        // The entered 250 reaches the first entry of the account's macros as its calories.
        assertEquals(250, patient().getAsJsonArray("macros").get(0).getAsJsonObject().get("calories").getAsInt());
    }

    @Test
    public void createsAMealAddsAFoodAndTracksIt() {
        AddFoodActivity addFood = screens.open(AddFoodActivity.class, new AddFoodParameters.FromTrackFood(new MealType.Lunch(), today, null));
        // The create-meal handler is called directly instead of tapping its button.
        addFood.onCreateMealClicked();
        MealDetailsActivity meal = screens.next(addFood, MealDetailsActivity.class);
        tap(meal, "Meal name");
        answer("Lunch box");
        tap(meal, "Add food");
        AddFoodToMealActivity add = screens.next(meal, AddFoodToMealActivity.class);
        add.viewModel.search("apple", add);
        waitUntil(() -> rows(add).contains("Apple"));
        tap(add, "Apple");
        FoodDetailsActivity details = screens.next(add, FoodDetailsActivity.class);
        waitUntil(() -> rows(details).contains("Serving size | 1 medium"));
        details.findViewById(R.id.bottom_button).performClick();
        // On the way to a meal, the details button starts the meal screen again with the food in
        // it, instead of tracking the food.
        MealDetailsActivity edited = screens.next(details, MealDetailsActivity.class);
        // The meal name row shows Lunch box, and the Apple row follows it directly.
        assertTrue(rows(edited).contains("Meal name | Lunch box\nApple"));
        edited.findViewById(R.id.bottom_button).performClick();
        waitUntil(() -> patient().has("meals") && patient().getAsJsonArray("meals").size() == 1);

        // A fresh add-food screen lists the saved meal with its food count. Tracking it from there
        // puts Apple into today's lunch diary.
        AddFoodActivity again = screens.open(AddFoodActivity.class, new AddFoodParameters.FromTrackFood(new MealType.Lunch(), today, null));
        waitUntil(() -> rows(again).contains("Lunch box | 1 foods"));
        tap(again, "Lunch box");
        MealDetailsActivity track = screens.next(again, MealDetailsActivity.class);
        track.findViewById(R.id.bottom_button).performClick();
        waitUntil(() -> diary("lunch").contains("Apple"));
    }
}
