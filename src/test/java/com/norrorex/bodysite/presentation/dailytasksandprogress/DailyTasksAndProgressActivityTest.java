/*
 * Drives DailyTasksAndProgressActivity against the stub server as the logged-in patient: ticking
 * and unticking tasks, a number task's input dialog, a failed send, weekly progress, a progress
 * push, and a user-info task's dialog. The test reads and seeds the server's completions object
 * for the account directly, keyed as "task " plus the plan task id. open() starts the activity and
 * waits for the list, and row() finds a task row by its text. Every wait is a poll through
 * waitUntil, because the network calls are asynchronous.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.pushNotifications.NotificationsService;
import com.norrorex.bodysite.core.pushNotifications.NotificationsServiceTest;
import com.norrorex.bodysite.dal.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import nl.dionsegijn.konfetti.KonfettiView;

/** The patient's to-dos and weekly progress, on the screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DailyTasksAndProgressActivityTest {
    private Backend backend;
    private JsonObject completions;
    private DailyTasksAndProgressActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
        // This is the server's own object, so writing to it seeds completions and reading it shows
        // what the app sent.
        completions = backend.server.account("pat@example.com").getAsJsonObject("completions");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void tickingTheLastOfTodaysTasksIsKeptAndCelebrated() {
        // Pre-completing 7001 leaves the journal task as the last open one for today.
        completions.addProperty("task 7001", 8);
        open();

        row("Write a journal entry").performClick();

        // Both the server's record and the ticked checkbox must appear before the celebration is
        // checked.
        waitUntil(() -> completions.has("task 7002") && ((CheckBox) row("Write a journal entry").findViewById(R.id.check_box)).isChecked());
        waitUntil(() -> ((KonfettiView) activity.findViewById(R.id.konfetti_view)).isActive());
    }

    @Test
    public void aNumberTaskAsksForItsValueAndUntickingTakesATaskBack() {
        // 7002 starts completed, so clicking it later unticks it.
        completions.addProperty("task 7002", true);
        open();

        row("Track water").performClick();
        // A number task opens a MaterialDialog, taken as the most recent dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText("8");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        waitUntil(() -> completions.has("task 7001"));
        // The typed "8" is stored as a number, 8.0.
        assertEquals(8.0, completions.get("task 7001").getAsDouble(), 0.0);

        row("Write a journal entry").performClick();
        // Unticking removes the completion from the server.
        waitUntil(() -> !completions.has("task 7002"));
    }

    @Test
    public void aFailedSendLeavesTheTaskOpen() throws Exception {
        open();
        // The server goes down after the list has loaded, so only the send fails.
        backend.server.shutdown();

        row("Write a journal entry").performClick();

        // The row's spinner going away marks the end of the failed send; the box must then still
        // be unticked.
        waitUntil(() -> row("Write a journal entry").findViewById(R.id.progress).getVisibility() == View.GONE);
        assertFalse(((CheckBox) row("Write a journal entry").findViewById(R.id.check_box)).isChecked());
    }

    @Test
    public void progressShowsEachWeekAndFollowsCompletedTasks() {
        open();
        ViewPager tabs = activity.findViewById(R.id.view_pager);
        // Page 1 is progress; it starts at 0 of 2 tasks.
        tabs.setCurrentItem(1);
        waitUntil(() -> anyText(activity.findViewById(R.id.progress_list), "0/2") != null);

        tabs.setCurrentItem(0);
        row("Write a journal entry").performClick();
        waitUntil(() -> completions.has("task 7002"));
        // Returning to progress after the completion must show the count rise to 1 of 2.
        tabs.setCurrentItem(1);

        waitUntil(() -> anyText(activity.findViewById(R.id.progress_list), "1/2") != null);
        assertTrue(anyText(activity.findViewById(R.id.progress_list), "Week 12") != null);
    }

    @Test
    public void aProgressPushLoadsTheOpenToDosAgain() {
        open();
        // The completion is added on the server only, so only a reload can show it.
        completions.addProperty("task 7002", true);

        // A "progress" push delivered to the notifications service makes the list load again.
        Robolectric.buildService(NotificationsService.class).create().get().onMessageReceived(NotificationsServiceTest.push("progress", "Progress"));

        waitUntil(() -> row("Write a journal entry") != null && ((CheckBox) row("Write a journal entry").findViewById(R.id.check_box)).isChecked());
    }

    @Test
    public void aUserInfoTaskFillsItsDialogAndChecksTheHeight() {
        JsonObject task = new JsonObject();
        task.addProperty("object_type", "task");
        task.addProperty("task_id", 4);
        task.addProperty("plan_task_id", 7004);
        task.addProperty("action", "/update_user_info/");
        task.addProperty("week", 1);
        task.addProperty("due_before_day_number", 7);
        // Adds a user-info task to the first program's task list before the activity loads.
        backend.server.state.getAsJsonArray("programs").get(0).getAsJsonObject().getAsJsonArray("tasks").add(task);
        open();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolls to the end so the new row is attached, since row() only sees laid-out children.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> row("Update your info") != null);
        // The server answers the settings once the dialog is laid out, as on a phone.
        synchronized (backend.server) {
            row("Update your info").performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText height = dialog.findViewById(R.id.height);
        // The height shows the stored value and becomes editable once the settings arrive.
        waitUntil(() -> "170.0".contentEquals(height.getText()) && height.isEnabled());
        // The stored "04/21/1986" is April, the picker's month 3.
        assertEquals(3, ((DatePicker) dialog.findViewById(R.id.picker)).getMonth());
        height.setText("");
        // An empty height disables submit; a valid one enables it again.
        assertFalse(dialog.findViewById(R.id.submit).isEnabled());
        height.setText("180");
        dialog.findViewById(R.id.submit).performClick();
        // Submitting records completion of task 7004.
        waitUntil(() -> completions.has("task 7004"));
    }

    private void open() {
        // setup() drives the lifecycle, and the wait covers the asynchronous load of today's
        // tasks.
        activity = Robolectric.buildActivity(DailyTasksAndProgressActivity.class).setup().get();
        waitUntil(() -> row("Write a journal entry") != null);
    }

    /** The first row of today's list that shows the text. */
    private View row(String text) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only attached children are searched, so a row that is off screen or a missing list both
        // give null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (anyText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
