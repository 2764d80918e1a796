/*
 * Checks the conversation screen for the logged-in patient against Backend. It covers loading a
 * conversation, sending a message, receiving one by push, and how reading changes the unread
 * count. open starts the screen for a receiver built from an id and account type. unread builds
 * the unread-count handler on the app's messages repository, the session and a new Cache, then
 * blocks for its last value. Each call therefore counts for whoever is logged in at that moment.
 * Tests switch the login to the provider to see the conversation from the other side.
 */
package com.norrorex.bodysite.presentation.messages.conversation;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.core.pushNotifications.NotificationsService;
import com.norrorex.bodysite.core.pushNotifications.NotificationsServiceTest;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.AccountType;
import com.norrorex.bodysite.dal.models.messages.Message;
import com.norrorex.bodysite.dal.models.messages.PatientMessageReceiver;
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler;
import com.norrorex.bodysite.dal.useCases.message.GetConversation;
import com.norrorex.bodysite.dal.useCases.message.GetConversationHandler;
import com.norrorex.bodysite.dal.useCases.message.ListReceiversHandler;
import com.norrorex.bodysite.dal.useCases.message.UnreadMessagesCount;
import com.norrorex.bodysite.dal.useCases.message.UnreadMessagesCountHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // Every test starts logged in as the patient; one test later logs in as the provider.
        backend.login("pat@example.com", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    private ConversationActivity open(String id, AccountType type) {
        // Only the account type and id get real values; the other receiver fields are empty
        // strings, zero and nulls.
        Intent intent = new Intent(backend.context, ConversationActivity.class).putExtra("MessageReceiver",
                new PatientMessageReceiver(type, id, "", "", "", 0, "", null, null));
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private static String text(RecyclerView list, int position) {
        // Reads the text of the row at a position. The caller must first wait for that view holder
        // to exist, because findViewHolderForAdapterPosition returns null for a row not laid out,
        // and this would then throw.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text)).getText().toString();
    }

    private int unread() {
        // blockingLast blocks until the count stream completes and returns its final value. A new
        // Cache is passed on every call.
        return new UnreadMessagesCountHandler(new ListReceiversHandler(backend.api.provideMessagesRepository(backend.apiRetrofit),
                new CurrentUserSessionHandler(backend.sessionStorage), new Cache())).execute(new UnreadMessagesCount()).blockingLast();
    }

    @Test
    public void readsTheMessagesAndSendsOneTheOtherSideSees() {
        ConversationActivity conversation = open("2001", AccountType.PROVIDER);
        RecyclerView list = conversation.getViewBinding().recyclerView;
        // The two messages already on the server load asynchronously, so waiting for position 1
        // means both rows are laid out.
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Done with today's tasks", text(list, 0));
        assertEquals("Great work, keep going", text(list, 1));

        conversation.getViewBinding().messageInput.setText("See you on Monday");
        conversation.getViewBinding().sendButton.performClick();

        // After sending, the list must grow to three rows, and the new row must be laid out before
        // it is read.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("See you on Monday", text(list, 2));
        // The message input is cleared once the message has been sent.
        assertEquals("", conversation.getViewBinding().messageInput.getText().toString());

        // Logged in as the provider, the message just sent is unread for them. Their copy of the
        // conversation with patient 1001 lists it third, sent from 1001.
        backend.login("coach@example.com", "secret2");
        assertEquals(1, unread());
        List<Message> seen = new GetConversationHandler(backend.api.provideMessagesRepository(backend.apiRetrofit))
                .execute(new GetConversation("1001")).blockingFirst();
        assertEquals("See you on Monday", seen.get(2).getText());
        assertEquals("1001", seen.get(2).getFromId());
    }

    @Test
    public void aMessagePushListsTheNewMessageInTheOpenConversation() {
        RecyclerView list = open("2001", AccountType.PROVIDER).getViewBinding().recyclerView;
        // Waiting for the two initial messages first means the later count of three comes from the
        // push.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The message is stored on the server first, so the reload caused by the push has it to
        // show in the open conversation.
        backend.message("2001", "1001", "Any questions?");
        Robolectric.buildService(NotificationsService.class).create().get().onMessageReceived(NotificationsServiceTest.push("messages", "New message"));

        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Any questions?", text(list, 2));
    }

    @Test
    public void theUnreadCountFallsOnceTheConversationIsReadAndIsZeroWithMessagingOff() {
        // The patient starts with one unread message.
        assertEquals(1, unread());
        open("2001", AccountType.PROVIDER);
        JsonObject reply = backend.server.state.getAsJsonArray("messages").get(1).getAsJsonObject();
        // Opening the conversation marks the provider's message read on the server, and the count
        // is checked only after that.
        waitUntil(() -> reply.get("read").getAsBoolean());
        assertEquals(0, unread());

        // The message is marked unread again while messaging is turned off for the patient. The
        // count stays 0, so disabled messaging yields 0 despite an unread message.
        reply.addProperty("read", false);
        backend.server.account("pat@example.com").addProperty("messaging", false);
        assertEquals(0, unread());
    }
}
