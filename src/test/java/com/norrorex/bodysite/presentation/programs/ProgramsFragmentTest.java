/*
 * Robolectric tests of the plan screens against a stub backend logged in as a provider. They read
 * the plan list in ProgramsFragment, open ProgramPreviewActivity with a ProgramInfo extra, pick
 * actions from its bottom sheet, and run ProgramCopyActivity on the intent the preview starts.
 * Assertions check both the screens and the server's JSON state, read through the plan helper.
 * Started activities are caught with the next helper, which waits for an intent, takes it off the
 * queue and checks its target class.
 */
package com.norrorex.bodysite.presentation.programs;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.program.ProgramInfo;
import com.norrorex.bodysite.presentation.programs.copy.ProgramCopyActivity;
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Plans tab, a plan's preview and its actions, and a copy in progress, for the logged-in provider. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsFragmentTest {
    /**
     * Created anew before each test and shut down after it, so changes to its state never carry
     * between tests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("coach@example.com", "secret2");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    /**
     * Waits for the row to be bound, as lists fill asynchronously, then gives the text of the
     * TextView with the given id in it.
     */
    private static String text(RecyclerView list, int position, int id) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Linear search of the server's "plans" array by plan_title; gives the first match or null.
     */
    private JsonObject plan(String title) {
        for (JsonElement plan : backend.server.state.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("plan_title").getAsString().equals(title)) return plan.getAsJsonObject();
        }
        return null;
    }

    private Intent next(AppCompatActivity activity, Class<?> screen) {
        // Peeking first leaves the intent queued until it exists, then it is taken off and its
        // target checked.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Picks an action of the preview's sheet and gives its title. */
    private String pickAction(ProgramPreviewActivity preview, int position) {
        preview.findViewById(R.id.actions_button).performClick();
        // The sheet is shown as a fragment tagged "BottomSheetFragment", which only appears after
        // the click is processed.
        waitUntil(() -> preview.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment") != null);
        DialogFragment sheet = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment");
        // The actions live in the sheet's dialog window, not in the activity's own views.
        RecyclerView actions = sheet.getDialog().findViewById(R.id.recycler_view);
        waitUntil(() -> actions.findViewHolderForAdapterPosition(position) != null);
        // Each action row is itself a TextView, so its text is the action's title.
        TextView action = (TextView) actions.findViewHolderForAdapterPosition(position).itemView;
        action.performClick();
        return action.getText().toString();
    }

    @Test
    public void thePlansShowWithTheirStatusAndOneOpensItsPreview() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProgramsFragment programs = new ProgramsFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, programs).commitNow();
        RecyclerView list = programs.getView().findViewById(R.id.recycler_view);
        assertEquals("Healthy Start", text(list, 0, R.id.title_text_view));
        assertEquals("Available", text(list, 0, R.id.description_text_view));
        assertEquals("Unavailable", text(list, 1, R.id.description_text_view));

        // Row 0 is Healthy Start, whose ProgramInfo must carry id "101" and 84 days.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProgramInfo program = (ProgramInfo) next(activity, ProgramPreviewActivity.class).getSerializableExtra("ProgramInfo");
        assertEquals("101", program.getId());
        assertEquals(84, program.getDays());
    }

    @Test
    public void thePreviewShowsTheDayPickedAndMakesThePlanUnavailable() {
        ProgramInfo program = new ProgramInfo("101", null, "Casey Coach", null, null, "Healthy Start", "deployed", 84, 1);
        ProgramPreviewActivity preview = Robolectric.buildActivity(ProgramPreviewActivity.class,
                new Intent().putExtra("ProgramInfo", program)).setup().get();
        RecyclerView content = preview.findViewById(R.id.recycler_view);
        RecyclerView days = preview.findViewById(R.id.day_navigation);
        // The day navigation must hold 86 items for an 84-day plan, two more than its days.
        waitUntil(() -> days.getAdapter().getItemCount() == 86);
        assertEquals("Day 1 · Casey Coach", text(content, 0, R.id.day_text_view));

        waitUntil(() -> days.findViewHolderForAdapterPosition(2) != null);
        // Tapping item 2 must switch the content to Day 2.
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitUntil(() -> "Day 2 · Casey Coach".equals(text(content, 0, R.id.day_text_view)));

        assertEquals("Make unavailable", pickAction(preview, 0));
        // On a deployed plan action 0 is "Make unavailable", which sets the server's plan_status
        // to "design".
        waitUntil(() -> "design".equals(plan("Healthy Start").get("plan_status").getAsString()));
    }

    @Test
    public void aPlanWithoutContentShowsABlankDayAndADesignPlanCanBeMadeAvailable() {
        // Active Living, with its program taken out.
        backend.server.state.getAsJsonArray("programs").remove(1);
        ProgramInfo program = new ProgramInfo("102", null, "Casey Coach", null, null, "Active Living", "design", 0, 0);
        ProgramPreviewActivity preview = Robolectric.buildActivity(ProgramPreviewActivity.class,
                new Intent().putExtra("ProgramInfo", program)).setup().get();
        RecyclerView content = preview.findViewById(R.id.recycler_view);
        // With its program removed the plan still shows a single Day 1 row and no toast, so
        // missing content is not reported as an error.
        assertEquals("Day 1 · Casey Coach", text(content, 0, R.id.day_text_view));
        assertEquals(1, content.getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());

        assertEquals("Make available", pickAction(preview, 0));
        // On a design plan action 0 is "Make available"; the view model's status changes first,
        // then the server's plan_status must read "deployed".
        waitUntil(() -> "deployed".equals(preview.viewModel.getProgram().getValue().getStatus()));
        assertEquals("deployed", plan("Active Living").get("plan_status").getAsString());
    }

    @Test
    public void aCloneIsCopiedDayByDayAndThenPreviewed() {
        ProgramInfo program = new ProgramInfo("101", null, "Casey Coach", null, null, "Healthy Start", "deployed", 84, 1);
        ProgramPreviewActivity preview = Robolectric.buildActivity(ProgramPreviewActivity.class,
                new Intent().putExtra("ProgramInfo", program)).setup().get();
        // Action 1 starts the copy screen; its intent is then used to build that screen.
        pickAction(preview, 1);
        Intent copying = next(preview, ProgramCopyActivity.class);

        ProgramCopyActivity copy = Robolectric.buildActivity(ProgramCopyActivity.class, copying).setup().get();
        // The copy screen opens a preview of the new plan, named after the source with " (copy)"
        // added.
        ProgramInfo copied = (ProgramInfo) next(copy, ProgramPreviewActivity.class).getSerializableExtra("ProgramInfo");
        assertEquals("Healthy Start (copy)", copied.getName());
        // The counters must reach all 84 days and the one tab, and the stored copy keeps 84 days
        // with status "design".
        waitUntil(() -> "84/84".equals(((TextView) copy.findViewById(R.id.days_text_view)).getText().toString()));
        assertEquals("1/1", ((TextView) copy.findViewById(R.id.tabs_text_view)).getText().toString());
        JsonObject stored = plan("Healthy Start (copy)");
        assertEquals(84, stored.get("plan_total_days").getAsInt());
        assertEquals("design", stored.get("plan_status").getAsString());
    }
}
