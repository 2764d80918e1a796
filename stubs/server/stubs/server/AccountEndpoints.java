// Stand-in backend (see StubServer): the Account endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.array;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.done;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stub server's account, home screen, journal and food endpoints. */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StubServer server) {
        server.on("account_settings", (user, params, body) -> data(settings(user)));
        server.on("calorie_goal", (user, params, body) -> data(user.get("calorie_goal")));
        // The practice's home screen, the same for each of its patients.
        server.on("home_screen", (user, params, body) -> data(server.state.get("home_screen")));
        server.on("journal_documents", (user, params, body) -> {
            JsonObject files = new JsonObject();
            files.add("files", array(user, "documents"));
            return data(files);
        });
        // Each food of the plan meal goes to the diary: its servings times the servings eaten.
        server.on("consume_plan_meal", (user, params, body) -> {
            JsonObject meal = planMeal(server, params.get("meal_id"));
            if (meal == null) return null;
            for (JsonElement f : meal.getAsJsonArray("foods")) {
                JsonObject food = f.getAsJsonObject();
                FoodEndpoints.track(server, user, params.get("consume_for_date").getAsString(), params.get("consume_for_meal_name"),
                        food.get("food_id").getAsString(), food.get("number_of_servings").getAsDouble() * params.get("number_of_servings").getAsDouble());
            }
            return done("Meal tracked for " + params.get("consume_for_meal_name").getAsString());
        });
    }

    /** The meal with the id among the programs' day items, or null. */
    private static JsonObject planMeal(StubServer server, JsonElement mealId) {
        for (JsonElement program : server.state.getAsJsonArray("programs")) {
            for (JsonElement item : program.getAsJsonObject().getAsJsonArray("day_objects")) {
                if (mealId.equals(item.getAsJsonObject().get("meal_id"))) return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account's settings; an account seeded without them (a provider's) starts with a profile that has none set. */
    static JsonObject settings(JsonObject account) {
        if (!account.has("settings")) {
            JsonObject profile = new JsonObject(), settings = new JsonObject();
            profile.add("settings", new JsonObject());
            settings.add("profile", profile);
            account.add("settings", settings);
        }
        return account.getAsJsonObject("settings");
    }
}
