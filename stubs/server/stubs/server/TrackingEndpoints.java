// Stand-in backend (see StubServer): the Tracking endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.array;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.object;
import static stubs.server.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stub server's tracking endpoints. Each account keeps its activity logs by kind (water, sleep, steps, exercise,
 * custom) under "activity_logs", its body logs under "body_logs" and its goals under "body_goals"; the seed holds the
 * exercises, custom activities and body metrics everyone tracks.
 */
final class TrackingEndpoints {
    /** An exercise log's fields, as pairs of param name and log field. */
    private static final String[] EXERCISE_FIELDS = {"activity_id", "activityID", "time_minutes", "timeMinutes", "weight_kg", "weightkg"};

    private TrackingEndpoints() {
    }

    static void register(StubServer server) {
        // Activities
        server.on("track_activity", (user, params, body) -> {
            JsonObject owner = owner(server, user, params);
            JsonObject activities = new JsonObject();
            activities.add("exercises", exercises(server, owner));
            JsonArray custom = new JsonArray();
            for (JsonElement info : server.state.getAsJsonArray("custom_activities")) {
                JsonObject activity = new JsonObject();
                activity.add("info", info);
                activity.add("logs", logs(owner, "custom", params, info.getAsJsonObject().get("recordID")));
                custom.add(activity);
            }
            activities.add("custom_activities", custom);
            for (String kind : new String[] {"water", "sleep", "steps", "exercise"}) {
                activities.add(kind, logs(owner, kind, params, null));
            }
            return activities;
        });
        server.on("get_trackable_exercises", (user, params, body) -> {
            JsonObject exercises = new JsonObject();
            exercises.add("exercises", exercises(server, user));
            exercises.addProperty("user_weight", weight(server, user));
            return data(exercises);
        });
        server.on("add_favorite_activity", (user, params, body) -> {
            if (!favorites(user).contains(params.get("activity_id"))) favorites(user).add(params.get("activity_id"));
            return status(true, "");
        });
        server.on("remove_favorite_activity", (user, params, body) ->
                status(favorites(user).remove(params.get("activity_id")), "Not a favorite activity"));
        server.on("save_activity", (user, params, body) -> exercise(server, save(user, "exercise", params, EXERCISE_FIELDS)));
        server.on("update_user_activity", (user, params, body) -> exercise(server, save(user, "exercise", params, EXERCISE_FIELDS)));
        server.on("delete_user_activity", (user, params, body) -> delete(user, "exercise", params));
        server.on("track_water", (user, params, body) -> saved(save(user, "water", params, "total_ozs", "totalOzs")));
        server.on("update_water_log", (user, params, body) -> saved(save(user, "water", params, "total_ozs", "totalOzs")));
        server.on("delete_water_log", (user, params, body) -> delete(user, "water", params));
        server.on("track_sleep", (user, params, body) -> saved(save(user, "sleep", params, "log_hours", "logHours")));
        server.on("update_sleep_log", (user, params, body) -> saved(save(user, "sleep", params, "log_hours", "logHours")));
        server.on("delete_sleep_log", (user, params, body) -> delete(user, "sleep", params));
        server.on("track_steps", (user, params, body) -> saved(save(user, "steps", params, "total_steps", "totalSteps")));
        server.on("update_step_log", (user, params, body) -> saved(save(user, "steps", params, "total_steps", "totalSteps")));
        server.on("delete_step_log", (user, params, body) -> delete(user, "steps", params));
        server.on("get_custom_activities", (user, params, body) -> {
            JsonObject custom = new JsonObject();
            custom.add("custom_activities", server.state.getAsJsonArray("custom_activities"));
            return data(custom);
        });
        server.on("track_custom_activity", (user, params, body) ->
                saved(save(user, "custom", params, "activity_id", "customActivityID", "log_value", "logValue")));
        server.on("patient_custom_activity_logs", (user, params, body) ->
                data(logs(owner(server, user, params), "custom", params, params.get("activity_id"))));
        server.on("delete_custom_activity_log", (user, params, body) -> delete(user, "custom", params));
        server.on("patient_tracked_activity_logs", (user, params, body) ->
                data(logs(owner(server, user, params), params.get("activity_type").getAsString(), params, null)));
        server.on("patient_tracking", (user, params, body) -> {
            JsonObject owner = owner(server, user, params);
            String[] weight = weight(server, owner).split(" ");
            JsonObject tracking = new JsonObject();
            tracking.addProperty("user_weight", Double.parseDouble(weight[0]));
            tracking.addProperty("user_weight_units", weight[1]);
            tracking.addProperty("total_activity_minutes", (int) sum(logs(owner, "exercise", params, null), "timeMinutes"));
            tracking.addProperty("total_water_ozs", sum(logs(owner, "water", params, null), "totalOzs"));
            tracking.addProperty("total_consumed_calories", calories(owner, params));
            return data(tracking);
        });

        // Body
        server.on("track_body", (user, params, body) -> {
            JsonObject owner = owner(server, user, params);
            JsonObject metric = null;
            JsonObject all = new JsonObject();
            for (String type : new String[] {"default", "custom"}) {
                JsonArray metrics = new JsonArray();
                for (JsonElement m : server.state.getAsJsonObject("body_metrics").getAsJsonArray(type + "_metrics")) {
                    JsonObject copy = m.getAsJsonObject().deepCopy();
                    copy.add("metric_goal", goals(owner).get(type + ":" + copy.get("metric_id").getAsString()));
                    metrics.add(copy);
                    if (type.equals(params.get("metric_type").getAsString()) && copy.get("metric_id").equals(params.get("metric_id"))) {
                        metric = copy;
                    }
                }
                all.add(type + "_metrics", metrics);
            }
            if (metric == null) return null;
            JsonArray logs = new JsonArray();
            for (JsonElement log : array(owner, "body_logs")) {
                if (!ofMetric(log, params) || !within(log.getAsJsonObject().get("date"), params)) continue;
                // Logs are shown in the metric's units.
                JsonObject shown = log.getAsJsonObject().deepCopy();
                shown.add("units", metric.get("units"));
                logs.add(shown);
            }
            JsonObject tracking = new JsonObject();
            tracking.add("all_metrics", all);
            tracking.add("display_units", owner.has("units") ? owner.get("units") : new JsonPrimitive("imperial"));
            tracking.add("metric_id", metric.get("metric_id"));
            tracking.add("metric_name", metric.get("metric_name"));
            tracking.add("metric_type", params.get("metric_type"));
            tracking.add("goal", metric.get("metric_goal"));
            tracking.add("units", metric.get("units"));
            tracking.add("user_logs", logs);
            return data(tracking);
        });
        server.on("save_new_body_log", (user, params, body) -> {
            JsonObject log = params.deepCopy();
            log.remove("patient_id");
            log.addProperty("id", UUID.randomUUID().toString());
            log.addProperty("source", "bodysite");
            array(owner(server, user, params), "body_logs").add(log);
            return status(true, "");
        });
        server.on("edit_body_log", (user, params, body) -> {
            for (JsonElement log : array(user, "body_logs")) {
                if (log.getAsJsonObject().get("id").equals(params.get("id"))) {
                    log.getAsJsonObject().add("date", params.get("date"));
                    log.getAsJsonObject().add("value", params.get("value"));
                    return status(true, "");
                }
            }
            return status(false, "Unknown log");
        });
        server.on("delete_body_log", (user, params, body) -> {
            for (Iterator<JsonElement> logs = array(user, "body_logs").iterator(); logs.hasNext(); ) {
                JsonElement log = logs.next();
                if (ofMetric(log, params) && params.getAsJsonArray("ids").contains(log.getAsJsonObject().get("id"))) logs.remove();
            }
            return status(true, "");
        });
        // Its body is {"endpoint": …, "params": {…}}, so the goal comes in params like every other request's.
        server.on("save_body_goal", (user, params, body) -> {
            goals(user).add(params.get("metric_type").getAsString() + ":" + params.get("metric_id").getAsString(), params.get("value"));
            return status(true, "");
        });
    }

    /** The account the request is about: the provider's patient named by patient_id, or the user. */
    private static JsonObject owner(StubServer server, JsonObject user, JsonObject params) {
        return params.has("patient_id") ? PatientEndpoints.patient(server, user, params) : user;
    }

    /** The account's weight, as "68 kg": its latest Weight log, else its seeded weight, else "0 lb". */
    private static String weight(StubServer server, JsonObject account) {
        for (JsonElement m : server.state.getAsJsonObject("body_metrics").getAsJsonArray("default_metrics")) {
            JsonObject metric = m.getAsJsonObject();
            if (!metric.get("metric_name").getAsString().equals("Weight")) continue;
            JsonObject latest = null;
            for (JsonElement log : array(account, "body_logs")) {
                JsonObject l = log.getAsJsonObject();
                if (l.get("metric_type").getAsString().equals("default") && l.get("metric_id").equals(metric.get("metric_id"))
                        && (latest == null || !date(l.get("date")).before(date(latest.get("date"))))) latest = l;
            }
            if (latest != null) return latest.get("value").getAsString() + " " + metric.get("units").getAsString();
        }
        return account.has("weight") ? account.get("weight").getAsString() : "0 lb";
    }

    /** The seed's exercises, each marked as the account's favorite or not. */
    private static JsonArray exercises(StubServer server, JsonObject account) {
        JsonArray exercises = new JsonArray();
        for (JsonElement e : server.state.getAsJsonArray("exercises")) {
            JsonObject exercise = e.getAsJsonObject().deepCopy();
            exercise.addProperty("favorite_activity", favorites(account).contains(exercise.get("activityID")));
            exercises.add(exercise);
        }
        return exercises;
    }

    /** Completes an exercise log from the seed's exercise: its title and the calories burned (METs × kg × hours). */
    private static JsonObject exercise(StubServer server, JsonObject log) {
        if (log == null) return status(false, "Unknown log");
        for (JsonElement exercise : server.state.getAsJsonArray("exercises")) {
            if (exercise.getAsJsonObject().get("activityID").equals(log.get("activityID"))) {
                log.add("activityTitle", exercise.getAsJsonObject().get("activityTitle"));
                log.addProperty("caloriesBurned", exercise.getAsJsonObject().get("metsValue").getAsDouble()
                        * log.get("weightkg").getAsDouble() * log.get("timeMinutes").getAsDouble() / 60);
            }
        }
        return status(true, "");
    }

    /**
     * Stores a new log of a kind, or with a record_id changes that log: its date (log_date) and the given fields,
     * as pairs of param name and log field. Null when the record is unknown.
     */
    private static JsonObject save(JsonObject user, String kind, JsonObject params, String... fields) {
        JsonObject log = null;
        if (params.has("record_id")) {
            for (JsonElement l : logs(user, kind)) {
                if (l.getAsJsonObject().get("recordID").equals(params.get("record_id"))) log = l.getAsJsonObject();
            }
            if (log == null) return null;
        } else {
            log = new JsonObject();
            log.addProperty("recordID", UUID.randomUUID().toString());
            log.addProperty("source", "bodysite");
            logs(user, kind).add(log);
        }
        if (params.has("log_date")) {
            log.add("logDate", params.get("log_date"));
            log.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date(params.get("log_date"))));
        }
        for (int i = 0; i < fields.length; i += 2) log.add(fields[i + 1], params.get(fields[i]));
        return log;
    }

    private static JsonObject saved(JsonObject log) {
        return status(log != null, "Unknown log");
    }

    private static JsonObject delete(JsonObject user, String kind, JsonObject params) {
        for (Iterator<JsonElement> logs = logs(user, kind).iterator(); logs.hasNext(); ) {
            if (params.getAsJsonArray("record_ids").contains(logs.next().getAsJsonObject().get("recordID"))) logs.remove();
        }
        return status(true, "");
    }

    /** The account's logs of a kind within the params' dates (and of one custom activity), as Logs. */
    private static JsonObject logs(JsonObject account, String kind, JsonObject params, JsonElement activityId) {
        JsonArray logs = new JsonArray();
        for (JsonElement log : logs(account, kind)) {
            JsonObject l = log.getAsJsonObject();
            if (within(l.get("logDate"), params)
                    && (activityId == null || l.get("customActivityID").getAsString().equals(activityId.getAsString()))) {
                logs.add(l);
            }
        }
        JsonObject result = new JsonObject();
        result.add("logs", logs);
        return result;
    }

    private static JsonArray logs(JsonObject account, String kind) {
        return array(object(account, "activity_logs"), kind);
    }

    private static JsonArray favorites(JsonObject account) {
        return array(account, "favorite_activities");
    }

    private static JsonObject goals(JsonObject account) {
        return object(account, "body_goals");
    }

    private static boolean ofMetric(JsonElement log, JsonObject params) {
        return log.getAsJsonObject().get("metric_id").equals(params.get("metric_id"))
                && log.getAsJsonObject().get("metric_type").equals(params.get("metric_type"));
    }

    /** Whether a date ("MM/dd/yyyy") is within the params' from_date and to_date, where given. */
    private static boolean within(JsonElement date, JsonObject params) {
        Date day = date(date);
        return !(params.has("from_date") && day.before(date(params.get("from_date"))))
                && !(params.has("to_date") && day.after(date(params.get("to_date"))));
    }

    private static Date date(JsonElement date) {
        return StubServer.parseDate(date.getAsString(), "MM/dd/yyyy");
    }

    /** The calories of the foods (servings × calories) and quick-added macros tracked within the params' dates. */
    private static double calories(JsonObject account, JsonObject params) {
        double calories = 0;
        for (Map.Entry<String, JsonElement> day : object(account, "food_diary").entrySet()) {
            if (!within(new JsonPrimitive(day.getKey()), params)) continue;
            for (Map.Entry<String, JsonElement> meal : day.getValue().getAsJsonObject().entrySet()) {
                for (JsonElement food : meal.getValue().getAsJsonArray()) {
                    JsonElement foodCalories = food.getAsJsonObject().get("calories");
                    if (foodCalories != null && !foodCalories.isJsonNull()) {
                        calories += food.getAsJsonObject().get("number_of_servings").getAsDouble() * foodCalories.getAsDouble();
                    }
                }
            }
        }
        for (JsonElement macro : array(account, "macros")) {
            if (within(macro.getAsJsonObject().get("date"), params)) calories += macro.getAsJsonObject().get("calories").getAsDouble();
        }
        return calories;
    }

    private static double sum(JsonObject logs, String field) {
        double sum = 0;
        for (JsonElement log : logs.getAsJsonArray("logs")) sum += log.getAsJsonObject().get(field).getAsDouble();
        return sum;
    }
}
