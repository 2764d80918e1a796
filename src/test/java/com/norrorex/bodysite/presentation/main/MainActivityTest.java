/*
 * Runs the main screen under Robolectric against Backend, whose server is shut down after each
 * test. Each test first logs in a patient or a provider, which decides the four bottom tab titles
 * and what the additional menu button does. The tests click tabs and buttons, read started intents
 * through next, and poll views with waitUntil and anyText for results such as the unread badge on
 * the fourth tab. Pushes passed to NotificationsService trigger refreshes. One test stops the main
 * screen while a conversation is read and then resumes it, to check what the screen updates on
 * return.
 */
package com.norrorex.bodysite.presentation.main;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.pushNotifications.NotificationsService;
import com.norrorex.bodysite.core.pushNotifications.NotificationsServiceTest;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.patients.Page;
import com.norrorex.bodysite.presentation.bonusContent.BonusContentActivity;
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientActivity;
import com.norrorex.bodysite.presentation.home.HomeFragment;
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity;
import com.norrorex.bodysite.presentation.profile.ProfileActivity;
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new Backend is created for each test in setUp, and its server is shut down in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void aPatientsMenuTrackerAndProfileAndTheUnreadBadgeFollowingPushes() {
        // The activity is built after login, since the patient and provider tests expect different
        // tab titles from the same screen.
        backend.login("pat@example.com", "secret1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home Program Journal Messages", titles(activity));
        // The badge fills in asynchronously. anyText finds a view on the fourth tab showing 1, the
        // one unread message the patient starts with.
        waitUntil(() -> anyText(activity.findViewById(R.id.item4), "1") != null);

        activity.findViewById(R.id.additional_menu_button).performClick();
        // The patient's menu is a dialog. Idling the main looper lets it show before its decor
        // view is searched for the Water option.
        shadowOf(Looper.getMainLooper()).idle();
        anyText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Water").performClick();
        // Choosing Water starts the activity tracker, but not immediately, so the started class is
        // polled.
        waitUntil(() -> TrackActivityActivity.class.getName().equals(next(activity)));

        activity.findViewById(R.id.profile_button).performClick();
        assertEquals(ProfileActivity.class.getName(), next(activity));

        // The new message is stored on the server before the push arrives, so the refresh the push
        // causes finds two unread messages.
        backend.message("2001", "1001", "Any questions?");
        // A messages push handed straight to the service's onMessageReceived is what makes the
        // open main screen raise its badge to 2.
        Robolectric.buildService(NotificationsService.class).create().get().onMessageReceived(NotificationsServiceTest.push("messages", "New message"));
        waitUntil(() -> anyText(activity.findViewById(R.id.item4), "2") != null);
    }

    @Test
    public void aProvidersMenuAndPlusEnrollsAPatient() {
        backend.login("coach@example.com", "secret2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home Patients Plans Messages", titles(activity));

        activity.findViewById(R.id.additional_menu_button).performClick();
        // For a provider, the additional menu button starts patient enrollment directly, with no
        // dialog in between.
        assertEquals(EnrollNewPatientActivity.class.getName(), next(activity));
    }

    @Test
    public void comingBackFromAReadConversationClearsTheBadgeAndTheUnreadMark() {
        backend.login("pat@example.com", "secret1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        waitUntil(() -> anyText(activity.findViewById(R.id.item4), "1") != null);

        // Opens the Messages tab. Position 1 of its list is the first conversation, because
        // position 0 holds the header.
        activity.findViewById(R.id.item4).performClick();
        RecyclerView conversations = activity.findViewById(R.id.fragment_container).findViewById(R.id.recycler_view);
        waitUntil(() -> conversations.findViewHolderForAdapterPosition(1) != null);
        conversations.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Pausing and stopping the main screen stands for leaving it for the conversation. The
        // later restart then runs the return path whose refresh is tested.
        main.pause().stop();
        // The conversation is built from the intent the row click started, so it opens that same
        // receiver.
        Robolectric.buildActivity(ConversationActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // The second stored message is the one unread for the patient. Opening the conversation
        // marks it read on the server, which is polled until it happens.
        JsonObject reply = backend.server.state.getAsJsonArray("messages").get(1).getAsJsonObject();
        waitUntil(() -> reply.get("read").getAsBoolean());
        // restart, start and resume replay the return to the main screen after the conversation
        // was read.
        main.restart().start().resume();

        // The badge showing 1 and the row's unread mark must both be gone in the same check.
        waitUntil(() -> anyText(activity.findViewById(R.id.item4), "1") == null
                && conversations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.unread).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theJournalTabShowsItsPostsAndItsPlusAgainAfterAnotherTab() {
        backend.login("pat@example.com", "secret1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to Journal, away and back again checks that the tab shows its posts and its
        // plus action on a later visit, not only the first.
        activity.findViewById(R.id.item3).performClick();
        activity.findViewById(R.id.item2).performClick();
        activity.findViewById(R.id.item3).performClick();

        waitUntil(() -> anyText(activity.findViewById(R.id.fragment_container), "Started the plan today") != null);
        ((ViewGroup) activity.findViewById(R.id.left_actions_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startedOnTheBonusPageOpensTheDaysBonusContentOnce() {
        backend.login("pat@example.com", "secret1");
        // The Page extra set to BonusContent makes the screen start the day's bonus content after
        // launch.
        Intent intent = new Intent(backend.context, MainActivity.class).putExtra("Page", Page.BonusContent);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> BonusContentActivity.class.getName().equals(next(activity)));

        // Counting emissions of the home fragment's daily content, and waiting for two, makes sure
        // the day change has been handled before checking that no second bonus screen was started.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        int[] days = {0};
        home.viewModel.getDailyContent().subscribe(content -> days[0]++);
        ViewGroup navigation = (ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.date_navigation_container)).getChildAt(0);
        // Clicks the third child of the date navigation row to change the shown day.
        navigation.getChildAt(2).performClick();
        waitUntil(() -> days[0] == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the day change did not start bonus content again, so it opens only once per
        // launch.
        assertNull(next(activity));
    }

    /**
     * Joins the title text of the four tab items with single spaces and skips the space before the
     * first. For example, titles Home, Program, Journal and Messages give the string asserted for
     * a patient.
     */
    private static String titles(MainActivity activity) {
        StringBuilder titles = new StringBuilder();
        for (int id : new int[] {R.id.item1, R.id.item2, R.id.item3, R.id.item4}) {
            titles.append(titles.length() == 0 ? "" : " ").append(((TextView) activity.findViewById(id).findViewById(R.id.title)).getText());
        }
        return titles.toString();
    }

    /**
     * Returns the class name of the next started activity, taking it off the queue, or null when
     * nothing was started.
     */
    private static String next(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
