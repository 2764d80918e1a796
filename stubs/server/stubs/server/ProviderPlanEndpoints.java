// Stand-in backend (see StubServer): the ProviderPlan endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.data;
import static stubs.server.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stub server's endpoints for a provider's own plans: the list, a plan's content by day.
 */
final class ProviderPlanEndpoints {
    private ProviderPlanEndpoints() {
    }

    static void register(StubServer server) {
        server.on("provider_plans", (user, params, body) -> {
            JsonArray plans = new JsonArray();
            for (JsonElement plan : server.state.getAsJsonArray("plans")) plans.add(info(server, user, plan.getAsJsonObject()));
            return data(plans);
        });
        server.on("plan_content", (user, params, body) -> {
            long planId = params.get("plan_id").getAsLong();
            JsonObject program = program(server, planId);
            if (program == null) program = blank(server, user, planId);
            int day = params.get("day_number").getAsInt();
            JsonObject content = new JsonObject();
            content.addProperty("blank_day", program.getAsJsonArray("day_objects").size() == 0 ? 1 : 0);
            content.addProperty("day_number", day);
            content.add("day_count", program.get("day_count"));
            content.add("day_objects", program.get("day_objects"));
            content.add("downloads", program.get("downloads"));
            content.addProperty("plan_day_title", "Day " + day);
            content.add("plan_has_foods", program.get("plan_has_foods"));
            content.add("plan_id", program.get("plan_id"));
            content.add("plan_logo_href_lg", program.get("plan_logo_href_lg"));
            content.add("plan_provider", program.get("plan_provider"));
            content.add("plan_title", program.get("plan_title"));
            return data(content);
        });
        server.on("save_plan", (user, params, body) -> {
            plan(server, params.get("plan_id").getAsLong()).add("plan_status", params.get("plan_status"));
            return status(true, "");
        });
        // The copy starts empty, in design; its days and tabs are then copied one a request.
        server.on("start_copying_plan", (user, params, body) -> {
            long sourceId = params.get("plan_id").getAsLong();
            JsonObject source = info(server, user, plan(server, sourceId));
            long id = 0;
            for (JsonElement plan : server.state.getAsJsonArray("plans")) id = Math.max(id, plan.getAsJsonObject().get("plan_id").getAsLong() + 1);
            JsonObject copy = plan(server, sourceId).deepCopy();
            copy.addProperty("plan_id", id);
            copy.addProperty("plan_title", source.get("plan_title").getAsString() + " (copy)");
            copy.addProperty("plan_status", "design");
            copy.addProperty("plan_total_days", 0);
            copy.addProperty("plan_total_tabs", 0);
            server.state.getAsJsonArray("plans").add(copy);
            JsonObject program = program(server, sourceId);
            if (program != null) {
                program = program.deepCopy();
                program.addProperty("plan_id", id);
                program.add("plan_title", copy.get("plan_title"));
                server.state.getAsJsonArray("programs").add(program);
            }
            JsonObject data = info(server, user, copy);
            data.add("plan_total_days", source.get("plan_total_days"));
            data.add("plan_total_tabs", source.get("plan_total_tabs"));
            JsonObject answer = new JsonObject();
            answer.addProperty("source_plan_id", String.valueOf(sourceId));
            answer.add("data", data);
            return data(answer);
        });
        server.on("copy_plan_day", (user, params, body) -> copied(server, params, "plan_total_days", "day_number"));
        server.on("copy_plan_tab", (user, params, body) -> copied(server, params, "plan_total_tabs", "tab_number"));
    }

    private static JsonObject copied(StubServer server, JsonObject params, String count, String number) {
        plan(server, params.get("source_plan_id").getAsLong());
        plan(server, params.get("plan_id").getAsLong()).add(count, params.get(number));
        return status(true, "");
    }

    static JsonObject plan(StubServer server, long planId) {
        for (JsonElement plan : server.state.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("plan_id").getAsLong() == planId) return plan.getAsJsonObject();
        }
        throw new IllegalArgumentException("No plan " + planId);
    }

    /** A plan as the provider sees it: owner, status and how many days and bonus tabs it has. */
    static JsonObject info(StubServer server, JsonObject user, JsonObject plan) {
        JsonObject info = plan.deepCopy();
        info.addProperty("plan_owner_name", PatientEndpoints.name(user));
        JsonObject program = program(server, plan.get("plan_id").getAsLong());
        if (!info.has("plan_total_days")) info.add("plan_total_days", program == null ? null : program.get("day_count"));
        return info;
    }

    /** A plan with no content yet, as a program of no days whose day is blank. */
    private static JsonObject blank(StubServer server, JsonObject user, long planId) {
        JsonObject plan = plan(server, planId), blank = new JsonObject();
        blank.addProperty("day_count", 0);
        blank.add("day_objects", new JsonArray());
        blank.add("downloads", new JsonArray());
        blank.addProperty("plan_has_foods", false);
        blank.add("plan_id", plan.get("plan_id"));
        blank.add("plan_logo_href_lg", plan.get("plan_photo"));
        blank.addProperty("plan_provider", PatientEndpoints.name(user));
        blank.add("plan_title", plan.get("plan_title"));
        return blank;
    }

    static JsonObject program(StubServer server, long planId) {
        for (JsonElement program : server.state.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("plan_id").getAsLong() == planId) return program.getAsJsonObject();
        }
        return null;
    }
}
