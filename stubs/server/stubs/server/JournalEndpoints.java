// Stand-in backend (see StubServer): the Journal endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.array;
import static stubs.server.StubServer.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/** The stub server's journal endpoints: posts, photo albums and document downloads. */
final class JournalEndpoints {
    private JournalEndpoints() {
    }

    static void register(StubServer server) {
        server.on("journal_entries", (user, params, body) -> data(array(user, "journal")));
        server.on("save_journal_entry", (user, params, body) -> {
            JsonObject post = new JsonObject();
            post.addProperty("entry_id", UUID.randomUUID().toString());
            post.add("entry_text", params.get("entry_text"));
            post.addProperty("timestamp", now());
            array(user, "journal").add(post);
            return data(array(user, "journal"));
        });

        server.on("albums", (user, params, body) -> albums(user));
        server.on("create_album", (user, params, body) -> {
            JsonObject album = new JsonObject();
            album.addProperty("album_id", UUID.randomUUID().toString());
            album.add("album_name", params.get("album_name"));
            album.add("photos", new JsonArray());
            array(user, "albums").add(album);
            return albums(user);
        });
        server.on("album/", (user, params, body) -> details(album(user, params)));
        server.on("add_photo/", (user, params, body) -> {
            JsonObject album = album(user, params);
            if (album == null) return null;
            JsonObject photo = new JsonObject();
            String id = UUID.randomUUID().toString();
            photo.addProperty("photo_id", id);
            photo.addProperty("url", server.upload(params.get("photo")));
            photo.add("jpeg", params.get("photo"));
            album.getAsJsonArray("photos").add(photo);
            return details(album);
        });
        server.on("delete_album/", (user, params, body) -> {
            JsonObject album = album(user, params);
            if (album == null) return null;
            array(user, "albums").remove(album);
            return albums(user);
        });

        // GET "download/?i={id}": one of the user's documents.
        server.on("download", (user, params, body) -> {
            for (JsonElement document : array(user, "documents")) {
                if (document.getAsJsonObject().get("id").getAsString().equals(params.get("i").getAsString())) return document;
            }
            return null;
        });
    }

    private static JsonObject albums(JsonObject user) {
        JsonArray albums = new JsonArray();
        for (JsonElement a : array(user, "albums")) {
            JsonObject album = details(a.getAsJsonObject()).getAsJsonObject("data");
            album.addProperty("photo_count", album.getAsJsonArray("photos").size());
            album.remove("photos");
            albums.add(album);
        }
        return data(albums);
    }

    private static JsonObject details(JsonObject album) {
        if (album == null) return null;
        JsonObject details = new JsonObject();
        details.add("album_id", album.get("album_id"));
        details.add("album_name", album.get("album_name"));
        JsonArray photos = new JsonArray();
        for (JsonElement p : album.getAsJsonArray("photos")) {
            JsonObject photo = new JsonObject();
            photo.add("photo_id", p.getAsJsonObject().get("photo_id"));
            photo.add("url", p.getAsJsonObject().get("url"));
            photos.add(photo);
        }
        details.add("photos", photos);
        details.add("thumbnail", photos.size() == 0 ? null : photos.get(0).getAsJsonObject().get("url"));
        return data(details);
    }

    /** The user's album whose id the request's path ends with. */
    private static JsonObject album(JsonObject user, JsonObject params) {
        for (JsonElement album : array(user, "albums")) {
            if (album.getAsJsonObject().get("album_id").equals(params.get("path_id"))) return album.getAsJsonObject();
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
