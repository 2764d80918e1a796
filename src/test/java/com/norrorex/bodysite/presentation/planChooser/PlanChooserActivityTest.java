/*
 * Robolectric test that starts the plan chooser with a DailyContent extra, forces its list through
 * layout, reads two rows, taps one and checks the result the activity returns before finishing.
 */
package com.norrorex.bodysite.presentation.planChooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.program.DailyContent;
import com.norrorex.bodysite.dal.models.program.PatientPlan;
import com.norrorex.bodysite.presentation.home.SelectedContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

/** The plan chooser lists the everyday content and the day's plans, and returns the pick. */
@RunWith(RobolectricTestRunner.class)
public class PlanChooserActivityTest {

    @Test
    public void listsTheContentOfTheDayAndReturnsThePickedPlan() {
        // The plan on day 0 must get no row: the count of 2 below is the EverydayRx row plus only
        // plan 101, which shows as "Day 3".
        DailyContent content = new DailyContent(Arrays.asList(new PatientPlan(101, "Healthy Start", 3), new PatientPlan(102, "Not started", 0)),
                Collections.emptyList(), true);
        // The chooser reads its content from the extra under the key "DailyContent".
        Intent intent = new Intent().putExtra("DailyContent", content);
        ActivityController<PlanChooserActivity> controller = Robolectric.buildActivity(PlanChooserActivity.class, intent).setup();
        PlanChooserActivity chooser = controller.get();
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        // A RecyclerView only creates view holders once it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Your EverydayRx", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("Day 3", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.description)).getText().toString());

        // Row 1 stands for plan 101, so the result extra must be a SelectedContent.Program
        // carrying plan id 101 with RESULT_OK.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(101, ((SelectedContent.Program) shadowOf(chooser).getResultIntent().getSerializableExtra("SelectedContent")).getPlanId());
    }
}
