// Stand-in backend (see StubServer): the Messages endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stub server's conversation endpoints: read the messages exchanged with one account (marking them read), send one. */
final class MessagesEndpoints {
    private MessagesEndpoints() {
    }

    static void register(StubServer server) {
        // "messages/{user_id}/"
        server.on("messages/", (user, params, body) -> {
            JsonArray conversation = conversation(server, user, params);
            if (conversation == null) return null;
            for (JsonElement m : conversation) {
                if (m.getAsJsonObject().get("to").equals(user.get("id"))) m.getAsJsonObject().addProperty("read", true);
            }
            return data(conversation);
        });
        // "send_message/{user_id}/"
        server.on("send_message/", (user, params, body) -> {
            if (PatientEndpoints.byId(server, params.get("path_id").getAsString()) == null) return null;
            JsonObject message = new JsonObject();
            message.add("from", user.get("id"));
            message.add("to", params.get("path_id"));
            message.add("text", params.get("message"));
            message.addProperty("timestamp", JournalEndpoints.now());
            message.addProperty("read", false);
            server.state.getAsJsonArray("messages").add(message);
            return data(conversation(server, user, params));
        });
    }

    /** The messages between the user and the account the path names, oldest first; null for an unknown account. */
    private static JsonArray conversation(StubServer server, JsonObject user, JsonObject params) {
        JsonObject other = PatientEndpoints.byId(server, params.get("path_id").getAsString());
        if (other == null) return null;
        JsonArray conversation = new JsonArray();
        for (JsonElement m : server.state.getAsJsonArray("messages")) {
            JsonElement from = m.getAsJsonObject().get("from"), to = m.getAsJsonObject().get("to");
            if (from.equals(user.get("id")) && to.equals(other.get("id")) || from.equals(other.get("id")) && to.equals(user.get("id"))) {
                conversation.add(m);
            }
        }
        return conversation;
    }
}
