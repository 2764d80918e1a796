/*
 * Hosts HomeFragment in a plain AppCompatActivity under Robolectric and checks its list against
 * the logged-in patient's data on the Backend fixture's server. Tests change server state or the
 * patient's account before open() builds the fragment, then read rows through row(), which scrolls
 * and waits for a bound holder. openThePlanDay drops the everyday content and waits until the plan
 * day has loaded and been bound. The tests cover the everyday text, each kind of plan-day row and
 * the action it starts, the errors once the server is stopped, and the empty state.
 */
package com.norrorex.bodysite.presentation.home;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity;
import com.norrorex.bodysite.presentation.list.ListActivity;
import com.norrorex.bodysite.presentation.list.ListActivityParameter;
import com.norrorex.bodysite.presentation.videoPlayer.VideoPlayerActivity;
import com.norrorex.bodysite.utils.recyclerView.BodySiteAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Program tab, hosted as Robolectric hosts a fragment, for the logged-in patient. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Backend backend;
    /**
     * The account object held by the server, so edits before open() change what the tab loads, and
     * completions written by the app show up here.
     */
    private JsonObject patient;
    /**
     * This field, home and list are set only by open(); they are null until a test calls it.
     */
    private AppCompatActivity activity;
    private HomeFragment home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
        patient = backend.server.account("pat@example.com");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    private void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = new HomeFragment();
        // commitNow attaches the fragment at once, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        list = home.getView().findViewById(R.id.recycler_view);
    }

    private View row(int position) {
        // Scrolling makes the RecyclerView lay out that position; its holder stays null until
        // then, so the wait also covers data still loading.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheEverydayContentOfTheDay() {
        open();
        assertEquals("Drink water every day.", ((TextView) row(0).findViewById(R.id.html_text)).getText().toString().trim());
        assertEquals(View.GONE, home.getView().findViewById(R.id.empty_state_text_view).getVisibility());
    }

    /** Opens the tab on a day without everyday content, once its plan has loaded. */
    private void openThePlanDay() {
        // Without "everyday" in the server state the tab shows the plan day instead.
        backend.server.state.remove("everyday");
        open();
        // The day's plan loads twice at first; a tap the second load's rebind would undo waits for it.
        boolean[] loading = {true};
        // The latest indicator value is kept in a one-element array because the lambda can only
        // capture effectively final locals.
        home.viewModel.getActivityIndicator().subscribe(shown -> loading[0] = shown);
        // Ready means the plan endpoint has been hit twice, the indicator is off, and the adapter
        // holds the very list instance the view model last emitted (compared by identity), so the
        // bound rows are final.
        waitUntil(() -> backend.server.received("/api/patient_program/").size() == 2 && !loading[0]
                && ((BodySiteAdapter<?>) list.getAdapter()).getItems() == home.viewModel.getElements().getValue());
    }

    @Test
    public void withoutEverydayContentThePlanDayShowsAndItsItemsAct() {
        // This task is added to the first program's day objects before opening and becomes row 4;
        // its completion is keyed by plan_task_id 7002, not by task_id 2.
        JsonObject task = new JsonObject();
        task.addProperty("object_type", "task");
        task.addProperty("task_id", 2);
        task.addProperty("plan_task_id", 7002);
        task.addProperty("plan_day_object_id", 5003);
        task.addProperty("action", "/save_journal_entry/");
        JsonObject checkbox = new JsonObject();
        checkbox.addProperty("completion", "checkbox");
        task.add("action_params", checkbox);
        backend.server.state.getAsJsonArray("programs").get(0).getAsJsonObject().getAsJsonArray("day_objects").add(task);
        openThePlanDay();
        // Row 0 is the plan's title row.
        assertEquals("Healthy Start", ((TextView) row(0).findViewById(R.id.title_text_view)).getText().toString());

        ((CheckBox) row(1).findViewById(R.id.done_check_box)).performClick();
        // Ticking row 1 records a completion under "object 5001" in the patient's account.
        waitUntil(() -> patient.getAsJsonObject("completions").has("object 5001"));

        row(2).findViewById(R.id.ingredients_button).performClick();
        // The ingredients button starts ListActivity without any wait, carrying the recipe name in
        // its ListActivityParameter.
        Intent ingredients = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), ingredients.getComponent().getClassName());
        assertEquals("Overnight oats", ((ListActivityParameter) ingredients.getSerializableExtra("ListActivityParameter")).getName());

        row(2).findViewById(R.id.track_button).performClick();
        // Tracking takes two dialogs: "Lunch" is picked from the first, then the instanceof wait
        // finds the input dialog, where 1 is entered and confirmed; the toast shows the save.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lunch") != null);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lunch").performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        DialogInputExtKt.getInputField((MaterialDialog) ShadowDialog.getLatestDialog()).setText("1");
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitUntil(() -> "Meal tracked for Lunch".equals(ShadowToast.getTextOfLatestToast()));

        row(3).findViewById(R.id.play_button).performClick();
        // Unlike the ingredients button, the play button starts its activity only after a wait;
        // the video's address arrives as the "String" extra.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://localhost:18080/files/w1a2b3-720p.mp4", player.getStringExtra("String"));

        // A task of the day is completed as its plan's task.
        row(4).performClick();
        waitUntil(() -> patient.getAsJsonObject("completions").has("task 7002"));

        // Row 5's button opens DailyTasksAndProgressActivity at once.
        row(5).findViewById(R.id.sign_in_button).performClick();
        assertEquals(DailyTasksAndProgressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineATickedItemAndAPlayedVideoShowTheirErrors() throws Exception {
        openThePlanDay();
        // The server stops after the day has loaded, so the rows are there but their actions fail.
        backend.server.shutdown();

        ((CheckBox) row(1).findViewById(R.id.done_check_box)).performClick();
        // shownToastCount is cumulative, so each failed action adds one toast: one after the tick,
        // two after the play.
        waitUntil(() -> ShadowToast.shownToastCount() == 1);

        row(3).findViewById(R.id.play_button).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // The failed play must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoPlanAndNoEverydayContentTheEmptyStateShows() {
        backend.server.state.remove("everyday");
        // With no everyday content and no plan_id on the account, the list stays empty and the
        // empty-state text becomes visible.
        patient.remove("plan_id");
        open();
        waitUntil(() -> home.getView().findViewById(R.id.empty_state_text_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
