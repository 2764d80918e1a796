/*
 * Hosts the messages list fragment in a plain AppCompatActivity as the logged-in patient and
 * checks what it shows and which requests it makes. show replaces the activity's content with a
 * new fragment whose messages-enabled flag is set first, and commitNow attaches it synchronously.
 * The list fills asynchronously, so tests poll with waitUntil before reading rows. They use the
 * server's record of received requests to see which calls the fragment made.
 */
package com.norrorex.bodysite.presentation.messages.receivers;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.messages.MessageReceiver;
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Messages tab, hosted as Robolectric hosts a fragment, for the logged-in patient. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversFragmentTest {
    private Backend backend;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    private ReceiversFragment show(boolean messagesEnabled) {
        ReceiversFragment fragment = new ReceiversFragment();
        // The flag is set before commitNow, which runs the fragment's lifecycle straight away.
        fragment.setMessagesEnabled(messagesEnabled);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheConversationsUnderTheHeaderAndOpensOne() {
        RecyclerView list = show(true).getViewBinding().recyclerView;
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Position 0 is the header layout, so the first conversation sits at position 1.
        assertEquals(R.layout.item_patient_receivers_header, list.getAdapter().getItemViewType(0));
        assertEquals("Casey Coach", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Great work, keep going", ((TextView) row.findViewById(R.id.last_message)).getText().toString());
        // The provider's last message is unread for the patient, so the row's unread mark is
        // visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.unread).getVisibility());

        row.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        // The receiver handed to the conversation screen is the provider with id 2001.
        assertEquals("2001", ((MessageReceiver) started.getSerializableExtra("MessageReceiver")).getId());
    }

    @Test
    public void disabledMessagingShowsANoteAndNoConversations() {
        // First case: the server reports messaging off, while the fragment's flag is true.
        backend.server.account("pat@example.com").addProperty("messaging", false);
        ReceiversFragment byServer = show(true);
        waitUntil(() -> byServer.getViewBinding().disabledText.getVisibility() == View.VISIBLE);
        assertEquals(0, byServer.getViewBinding().recyclerView.getAdapter().getItemCount());

        backend.server.account("pat@example.com").addProperty("messaging", true);
        // Second case: the server allows messaging, but the fragment's flag is false.
        ReceiversFragment byFlag = show(false);
        waitUntil(() -> byFlag.getViewBinding().disabledText.getVisibility() == View.VISIBLE);
        // Exactly one status request across both fragments means only the server case asked for
        // it. No receivers request for 1001 means neither case loaded conversations.
        assertEquals(1, backend.server.received("/api/messaging_status/").size());
        assertTrue(backend.server.received("/api/message_receivers/1001/").isEmpty());
    }
}
