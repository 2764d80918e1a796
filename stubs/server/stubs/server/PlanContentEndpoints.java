// Stand-in backend (see StubServer): the PlanContent endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Bonus tabs' content from the seed's "bonus_tabs", and the Vimeo stand-in's pictures from "vimeo_videos". */
final class PlanContentEndpoints {
    private PlanContentEndpoints() {
    }

    static void register(StubServer server) {
        server.on("bonus_tab_content", (user, params, body) ->
                data(server.state.getAsJsonObject("bonus_tabs").get(params.get("bonus_content_tab_id").getAsString())));
    }

    /** GET videos/{id}/pictures: the video's pictures, as the Vimeo API pages them under "data". */
    static JsonElement vimeo(StubServer server, String endpoint) {
        String id = endpoint.replaceAll("^videos/(.*)/pictures$", "$1");
        JsonObject videos = server.state.getAsJsonObject("vimeo_videos");
        return videos.has(id) ? data(videos.get(id)) : null;
    }
}
