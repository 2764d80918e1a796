/*
 * Checks the tracking home screen's tiles against data saved through the real use cases. It tracks
 * a food and a quick-add macro for today, opens TrackingActivity and reads the last text line of
 * each tile, then checks that tapping the water tile starts TrackActivityActivity with a
 * TrackActivityData extra. Unlike the other tracking tests, it builds its Backend directly rather
 * than through Screens.backend, so it does not wait for a busy port.
 */
package com.norrorex.bodysite.presentation.tracking;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.food.Macro;
import com.norrorex.bodysite.dal.repositories.FoodRepository;
import com.norrorex.bodysite.dal.useCases.food.TrackFood;
import com.norrorex.bodysite.dal.useCases.food.TrackFoodHandler;
import com.norrorex.bodysite.dal.useCases.food.TrackMacro;
import com.norrorex.bodysite.dal.useCases.food.TrackMacroHandler;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrackingActivityTest {
    /**
     * A fresh backend and login for each test; tearDown shuts its server down.
     */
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
    public void theTilesShowTheDaysValuesAndOpenTheirTrackers() {
        FoodRepository food = backend.api.provideFoodRepository(backend.apiRetrofit);
        // blockingFirst waits for each save to finish before the screen is built, so the tiles
        // load with both entries already on the server.
        new TrackFoodHandler(food).execute(new TrackFood(new Date(), "oats-cup", "Breakfast", "2")).blockingFirst();
        // A quick-add of 150 calories at Lunch. The food tile below reads 750, so the two servings
        // of oats make up the other 600.
        new TrackMacroHandler(food).execute(new TrackMacro(new Macro(null, "Lunch", new Date(), 150.0, 0.0, 0.0, 0.0))).blockingFirst();
        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        View weight = activity.findViewById(R.id.weight_tile);
        // The first tile is polled until its value has loaded; the water and food tiles are then
        // asserted without waiting.
        waitUntil(() -> "68.0 kg".equals(description(weight)));
        assertEquals("Drank: 0.0 Glasses", description(activity.findViewById(R.id.water_tile)));
        assertEquals("Eaten: 750 calories", description(activity.findViewById(R.id.food_tile)));

        activity.findViewById(R.id.water_tile).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackActivityActivity.class.getName(), started.getComponent().getClassName());
        // The started intent must carry a TrackActivityData under its simple class name, the same
        // key the tracking list is opened with elsewhere.
        assertTrue(started.getSerializableExtra(TrackActivityData.class.getSimpleName()) instanceof TrackActivityData);
    }

    /** The tile's last line: the day's value. */
    private static String description(View tile) {
        // The tile must be a ViewGroup whose last child is a TextView; any other layout makes
        // these casts throw ClassCastException.
        ViewGroup group = (ViewGroup) tile;
        return ((TextView) group.getChildAt(group.getChildCount() - 1)).getText().toString();
    }
}
