// Stand-in backend (see StubServer): the Program endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.data;
import static stubs.server.StubServer.object;
import static stubs.server.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The stub server's program and task endpoints. A patient's day in a plan counts from the plan's
 * start date; a task is due in its week; completions are kept on the account by task.
 */
final class ProgramEndpoints {
    private ProgramEndpoints() {
    }

    static void register(StubServer server) {
        server.on("patient_daily_content", (user, params, body) -> {
            Date date = date(params);
            JsonArray active = new JsonArray();
            if (hasPlan(user)) {
                JsonObject entry = planEntry(server, user);
                entry.addProperty("plan_day_number", dayNumber(user, date));
                active.add(entry);
            }
            JsonObject content = new JsonObject();
            content.add("active_plans", active);
            // Bonus and everyday content are the practice's, the same for each of its patients.
            content.add("bonus_content_tabs", server.state.has("bonus_content_tabs") ? server.state.get("bonus_content_tabs") : new JsonArray());
            content.addProperty("has_everydayrx", server.state.has("everyday"));
            return data(content);
        });
        server.on("everyday_content", (user, params, body) -> data(server.state.get("everyday")));
        server.on("patient_program", (user, params, body) -> {
            long planId = params.get("plan_id").getAsLong();
            JsonObject program = program(server, planId);
            int day = dayNumber(accountPlan(user, planId), date(params));
            JsonArray objects = new JsonArray();
            for (JsonElement item : program.getAsJsonArray("day_objects")) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                if (copy.has("plan_day_object_id")) copy.addProperty("completed", completion(user, copy) != null);
                objects.add(copy);
            }
            JsonObject content = new JsonObject();
            content.addProperty("blank_day", 0);
            content.addProperty("day_number", day);
            content.add("day_count", program.get("day_count"));
            content.add("day_objects", objects);
            content.add("downloads", program.get("downloads"));
            content.addProperty("plan_day_title", "Day " + day);
            content.add("plan_has_foods", program.get("plan_has_foods"));
            content.addProperty("plan_id", String.valueOf(planId));
            content.add("plan_logo_href_lg", program.get("plan_logo_href_lg"));
            content.add("plan_provider", program.get("plan_provider"));
            content.add("plan_title", program.get("plan_title"));
            JsonArray tasks = tasks(user, program, week(day));
            JsonObject progress = new JsonObject();
            progress.addProperty("num_tasks", tasks.size());
            progress.addProperty("num_completed_tasks", completed(tasks));
            content.add("progress", progress);
            JsonObject wrapped = new JsonObject();
            wrapped.add("program_content", data(content));
            return data(wrapped);
        });
        server.on("patient_plans", (user, params, body) -> {
            JsonArray plans = new JsonArray();
            if (hasPlan(user)) plans.add(planEntry(server, user));
            JsonObject list = new JsonObject();
            list.add("plans", plans);
            return data(list);
        });
        server.on("plan_tasks", (user, params, body) -> {
            long planId = params.get("plan_id").getAsLong();
            JsonObject program = program(server, planId);
            int week = week(dayNumber(accountPlan(user, planId), new Date()));
            JsonObject progress = new JsonObject();
            progress.add("plan_day_tasks", tasks(user, program, week));
            progress.add("plan_tasks", tasks(user, program, 0));
            progress.add("plan_title", program.get("plan_title"));
            JsonObject list = new JsonObject();
            list.add("plan_progress", progress);
            return data(list);
        });
        server.on("plan_progress", (user, params, body) -> {
            long planId = params.get("plan_id").getAsLong();
            JsonObject program = program(server, planId);
            int weeks = program.get("num_weeks").getAsInt();
            JsonArray planWeeks = new JsonArray();
            for (int week = 1; week <= weeks; week++) {
                JsonArray tasks = tasks(user, program, week);
                JsonObject planWeek = new JsonObject();
                planWeek.addProperty("total_tasks", tasks.size());
                planWeek.addProperty("tasks_completed", completed(tasks));
                planWeek.addProperty("week_number", week);
                planWeeks.add(planWeek);
            }
            JsonObject progress = new JsonObject();
            progress.add("plan_title", program.get("plan_title"));
            progress.addProperty("plan_id", planId);
            progress.addProperty("num_weeks", weeks);
            progress.addProperty("current_week", Math.min(weeks, week(dayNumber(accountPlan(user, planId), new Date()))));
            progress.add("plan_weeks", planWeeks);
            return data(progress);
        });
        server.on("complete_task", (user, params, body) -> {
            JsonElement answer = params.get("task_answer");
            // The app sends an answer as {"value": …}; tasks carry it as the bare value.
            if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("value")) {
                answer = answer.getAsJsonObject().get("value");
            }
            // The "Update your info" answer (user_height, user_gender, user_dob) is also the profile's info.
            if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("user_height")) {
                AccountEndpoints.settings(user).getAsJsonObject("profile").add("info", answer.deepCopy());
            }
            // An unticked check box takes the task back to not done.
            if (answer != null && answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isBoolean() && !answer.getAsBoolean()) {
                object(user, "completions").remove(key(params));
            } else {
                object(user, "completions").add(key(params), answer == null ? new JsonObject() : answer);
            }
            return status(true, "");
        });
    }

    private static JsonObject program(StubServer server, long planId) {
        for (JsonElement program : server.state.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("plan_id").getAsLong() == planId) return program.getAsJsonObject();
        }
        throw new IllegalArgumentException("No plan " + planId);
    }

    private static boolean hasPlan(JsonObject user) {
        return user.has("plan_id") && !user.get("plan_id").isJsonNull();
    }

    /** The id and title of the account's plan. */
    private static JsonObject planEntry(StubServer server, JsonObject user) {
        JsonObject program = program(server, user.get("plan_id").getAsLong());
        JsonObject entry = new JsonObject();
        entry.add("plan_id", program.get("plan_id"));
        entry.add("plan_title", program.get("plan_title"));
        return entry;
    }

    /** The account, which carries its plan's id and start date, when it is on that plan. */
    private static JsonObject accountPlan(JsonObject user, long planId) {
        if (hasPlan(user) && user.get("plan_id").getAsLong() == planId) return user;
        throw new IllegalArgumentException("Not on plan " + planId);
    }

    /** The plan's tasks of one week (0: all), with what the patient answered. */
    private static JsonArray tasks(JsonObject user, JsonObject program, int week) {
        JsonArray tasks = new JsonArray();
        for (JsonElement task : program.getAsJsonArray("tasks")) {
            JsonObject copy = task.getAsJsonObject().deepCopy();
            if (week != 0 && copy.get("week").getAsInt() != week) continue;
            JsonElement answer = completion(user, copy);
            copy.addProperty("completed", answer != null);
            if (answer != null && !answer.isJsonObject()) copy.add("answer", answer);
            tasks.add(copy);
        }
        return tasks;
    }

    private static int completed(JsonArray tasks) {
        int completed = 0;
        for (JsonElement task : tasks) {
            if (task.getAsJsonObject().get("completed").getAsBoolean()) completed++;
        }
        return completed;
    }

    private static JsonElement completion(JsonObject user, JsonObject item) {
        return object(user, "completions").get(key(item));
    }

    private static String key(JsonObject item) {
        JsonElement task = item.get("plan_task_id");
        return task != null && !task.isJsonNull() ? "task " + task.getAsLong() : "object " + item.get("plan_day_object_id").getAsLong();
    }

    private static int week(int day) {
        return (day - 1) / 7 + 1;
    }

    private static int dayNumber(JsonObject account, Date date) {
        long days = TimeUnit.MILLISECONDS.toDays(date.getTime() - StubServer.parseDate(account.get("plan_start_date").getAsString(), "yyyy-MM-dd").getTime());
        return (int) Math.max(1, days + 1);
    }

    private static Date date(JsonObject params) {
        return params.has("date") ? StubServer.parseDate(params.get("date").getAsString(), "MM/dd/yyyy") : new Date();
    }
}
