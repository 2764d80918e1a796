// Stand-in backend (see StubServer): the Food endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.array;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.object;
import static stubs.server.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

/**
 * The stub server's food endpoints. The seed's "foods" are the catalog: one entry per serving option (food_id) of a
 * food (food_item_id). Each account keeps its diary under "food_diary" by day ("MM/dd/yyyy") and meal type, its
 * quick-added "macros", its "meal_notes" (a day's meal type's photo and note), its "food_favorites" and its saved
 * "meals". A meal type comes as its title ("Snack").
 */
final class FoodEndpoints {
    private static final String[] MEAL_TYPES = {"breakfast", "lunch", "dinner", "snacks"};

    private FoodEndpoints() {
    }

    static void register(StubServer server) {
        server.on("tracked_foods", (user, params, body) -> {
            JsonObject owner = params.has("patient_id") && !params.get("patient_id").isJsonNull()
                    ? PatientEndpoints.patient(server, user, params) : user;
            return owner == null ? null : wrapper(owner, params.get("date").getAsString());
        });
        server.on("set_calorie_goal", (user, params, body) -> {
            user.add("calorie_goal", params.get("calorie_goal"));
            return status(true, "");
        });
        server.on("track_food", (user, params, body) -> {
            String date = params.has("date") ? params.get("date").getAsString() : format(new Date());
            if (!track(server, user, date, params.get("meal_name"), params.get("food_id").getAsString(),
                    Double.parseDouble(params.get("number_of_servings").getAsString()))) return status(false, "Unknown food");
            return wrapper(user, date);
        });
        server.on("update_consumed_food", (user, params, body) -> {
            String date = params.get("date").getAsString();
            JsonObject owner = owner(server, params.get("food_item_id"));
            if (owner == null) owner = user;
            for (String type : MEAL_TYPES) {
                for (Iterator<JsonElement> it = day(owner, date).getAsJsonArray(type).iterator(); it.hasNext(); ) {
                    JsonObject entry = it.next().getAsJsonObject();
                    if (!entry.get("food_id").equals(params.get("food_item_id"))) continue;
                    double servings = params.get("number_of_servings").getAsDouble();
                    if (servings == 0) {
                        it.remove();
                    } else {
                        JsonObject option = option(server, params.get("food_id").getAsString());
                        if (option != null) {
                            entry.add("serving_name", option.get("serving_name"));
                            entry.add("calories", option.get("calories"));
                        }
                        entry.addProperty("number_of_servings", servings);
                    }
                }
            }
            return wrapper(owner, date);
        });
        server.on("copy_meal_from_previous_day", (user, params, body) -> {
            String date = params.get("date").getAsString();
            Calendar previous = Calendar.getInstance();
            previous.setTime(StubServer.parseDate(date, "MM/dd/yyyy"));
            previous.add(Calendar.DATE, -1);
            JsonArray meal = meal(user, date, params.get("meal_name"));
            for (JsonElement food : meal(user, format(previous.getTime()), params.get("meal_name"))) {
                JsonObject copy = food.getAsJsonObject().deepCopy();
                copy.addProperty("food_id", UUID.randomUUID().toString());
                meal.add(copy);
            }
            return wrapper(user, date);
        });
        server.on("remove_consumed_foods", (user, params, body) -> {
            String date = params.get("date").getAsString();
            day(user, date).add(key(params.get("meal_name")), new JsonArray());
            return wrapper(user, date);
        });

        // Quick-added calories and macros
        server.on("track_macro", (user, params, body) -> {
            JsonObject macro = params.getAsJsonObject("macro").deepCopy();
            macro.addProperty("macro_id", UUID.randomUUID().toString());
            array(user, "macros").add(macro);
            return wrapper(user, macro.get("date").getAsString());
        });
        server.on("edit_macro", (user, params, body) -> {
            JsonObject macro = params.getAsJsonObject("macro");
            JsonArray macros = array(user, "macros");
            for (int i = 0; i < macros.size(); i++) {
                if (macros.get(i).getAsJsonObject().get("macro_id").equals(macro.get("macro_id"))) {
                    macros.set(i, macro.deepCopy());
                    return status(true, "");
                }
            }
            return status(false, "Unknown entry");
        });
        server.on("remove_macro", (user, params, body) -> {
            JsonObject macro = params.getAsJsonObject("macro");
            array(user, "macros").getAsJsonArray().remove(find(array(user, "macros"), "macro_id", macro.get("macro_id")));
            return wrapper(user, macro.get("date").getAsString());
        });
        server.on("save_meal_photo", (user, params, body) -> {
            JsonObject note = mealNote(user, params);
            note.add("photo_jpeg", params.get("photo"));
            note.addProperty("photo", server.upload(params.get("photo")));
            return status(true, "");
        });
        server.on("save_meal_note", (user, params, body) -> {
            mealNote(user, params).add("note", params.get("note"));
            return status(true, "");
        });

        // Meals
        server.on("saved_meals", (user, params, body) -> data(array(user, "meals")));
        server.on("save_meal", (user, params, body) -> {
            JsonObject meal = params.has("meal_id") ? find(array(user, "meals"), "meal_id", params.get("meal_id")) : null;
            if (meal == null) {
                meal = new JsonObject();
                meal.addProperty("meal_id", UUID.randomUUID().toString());
                array(user, "meals").add(meal);
            }
            meal.add("meal_name", params.get("meal_name"));
            meal.add("foods", params.get("foods"));
            return status(true, "");
        });
        server.on("track_meal", (user, params, body) -> {
            JsonObject meal = find(array(user, "meals"), "meal_id", params.get("meal_id"));
            if (meal == null) return null;
            String date = params.get("date").getAsString();
            for (JsonElement food : meal.getAsJsonArray("foods")) {
                JsonObject entry = food.getAsJsonObject().deepCopy();
                entry.addProperty("food_id", UUID.randomUUID().toString());
                meal(user, date, params.get("meal_name")).add(entry);
            }
            return data(wrapper(user, date).get("data"));
        });

        // The catalog and favorites
        server.on("search_foods", (user, params, body) -> {
            String query = params.get("query").getAsString().toLowerCase(Locale.US);
            JsonArray found = new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement f : server.state.getAsJsonArray("foods")) {
                JsonObject food = f.getAsJsonObject();
                String text = (food.get("food_name").getAsString() + " " + string(food.get("brand_name"))).toLowerCase(Locale.US);
                if (text.contains(query) && !items.contains(food.get("food_item_id"))) {
                    items.add(food.get("food_item_id"));
                    found.add(food);
                }
            }
            return data(found);
        });
        server.on("food_serving_options", (user, params, body) -> {
            JsonElement item = item(server, params.get("food_id"));
            if (item == null) return null;
            JsonArray options = new JsonArray();
            for (JsonElement f : server.state.getAsJsonArray("foods")) {
                if (f.getAsJsonObject().get("food_item_id").equals(item)) options.add(f);
            }
            return data(options);
        });
        server.on("food_details", (user, params, body) -> {
            JsonObject option = option(server, params.get("food_id").getAsString());
            if (option == null) return null;
            JsonArray details = new JsonArray();
            details.add(option);
            return data(details);
        });
        server.on("favorite_foods", (user, params, body) -> {
            JsonArray foods = new JsonArray();
            for (JsonElement favorite : array(user, "food_favorites")) {
                JsonObject food = find(server.state.getAsJsonArray("foods"), "food_item_id", favorite.getAsJsonObject().get("food_item_id")).deepCopy();
                food.add("food_favorite_id", favorite.getAsJsonObject().get("food_favorite_id"));
                foods.add(food);
            }
            return data(foods);
        });
        server.on("food_favorite_id", (user, params, body) -> {
            JsonObject favorite = find(array(user, "food_favorites"), "food_item_id", item(server, params.get("food_id")));
            return data(favorite == null ? JsonNull.INSTANCE : favorite);
        });
        server.on("add_food_to_favorites", (user, params, body) -> {
            JsonElement item = item(server, params.get("food_id"));
            if (item == null) return null;
            JsonObject favorite = find(array(user, "food_favorites"), "food_item_id", item);
            if (favorite == null) {
                favorite = new JsonObject();
                favorite.addProperty("food_favorite_id", UUID.randomUUID().toString());
                favorite.add("food_item_id", item);
                array(user, "food_favorites").add(favorite);
            }
            return data(favorite);
        });
        server.on("remove_food_from_favorites", (user, params, body) ->
                status(array(user, "food_favorites").remove(find(array(user, "food_favorites"), "food_favorite_id", params.get("food_favorite_id"))),
                        "Not a favorite food"));
        server.on("create_custom_food", (user, params, body) -> {
            JsonObject custom = params.getAsJsonObject("food");
            JsonObject food = new JsonObject();
            food.addProperty("food_item_id", UUID.randomUUID().toString());
            food.addProperty("food_id", UUID.randomUUID().toString());
            food.add("food_name", custom.get("food_name"));
            food.add("brand_name", custom.get("brand_name"));
            food.add("serving_name", custom.get("serving_name"));
            food.add("calories", custom.getAsJsonObject("nutrition").get("calories"));
            food.add("nutrition", custom.get("nutrition"));
            server.state.getAsJsonArray("foods").add(food);
            return status(true, "");
        });
    }

    /** Adds the catalog serving option that the id names to the day's meal type as a new entry; false where there is none. */
    static boolean track(StubServer server, JsonObject owner, String date, JsonElement mealName, String foodId, double servings) {
        JsonObject option = option(server, foodId);
        if (option == null) return false;
        JsonObject entry = option.deepCopy();
        entry.addProperty("food_id", UUID.randomUUID().toString());
        entry.addProperty("number_of_servings", servings);
        meal(owner, date, mealName).add(entry);
        return true;
    }

    /** The day's diary: its foods by meal type, its macros and the goal. */
    private static JsonObject wrapper(JsonObject owner, String date) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("calories_goal", owner.get("calorie_goal"));
        wrapper.add("tracked_foods", day(owner, date));
        wrapper.add("macros", onDate(array(owner, "macros"), date));
        wrapper.add("meal_notes", onDate(array(owner, "meal_notes"), date));
        return data(wrapper);
    }

    private static JsonArray onDate(JsonArray entries, String date) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().get("date").getAsString().equals(date)) found.add(entry);
        }
        return found;
    }

    /** The photo and note of the request's day and meal type, added on first use. */
    private static JsonObject mealNote(JsonObject owner, JsonObject params) {
        for (JsonElement e : onDate(array(owner, "meal_notes"), params.get("date").getAsString())) {
            if (key(e.getAsJsonObject().get("meal_name")).equals(key(params.get("meal_name")))) return e.getAsJsonObject();
        }
        JsonObject note = new JsonObject();
        note.add("date", params.get("date"));
        note.add("meal_name", params.get("meal_name"));
        array(owner, "meal_notes").add(note);
        return note;
    }

    private static JsonObject day(JsonObject owner, String date) {
        JsonObject diary = object(owner, "food_diary");
        if (!diary.has(date)) {
            JsonObject day = new JsonObject();
            for (String type : MEAL_TYPES) day.add(type, new JsonArray());
            diary.add(date, day);
        }
        return diary.getAsJsonObject(date);
    }

    private static JsonArray meal(JsonObject owner, String date, JsonElement mealName) {
        return day(owner, date).getAsJsonArray(key(mealName));
    }

    /** The diary's key of a meal type's title: "Snack" is kept under "snacks". */
    private static String key(JsonElement mealName) {
        String key = mealName.getAsString().toLowerCase(Locale.US);
        return key.equals("snack") ? "snacks" : key;
    }

    private static JsonObject option(StubServer server, String foodId) {
        return find(server.state.getAsJsonArray("foods"), "food_id", new com.google.gson.JsonPrimitive(foodId));
    }

    /** The catalog food an id names: a serving option, a food, or an entry of any account's diary. */
    private static JsonElement item(StubServer server, JsonElement id) {
        for (JsonElement f : server.state.getAsJsonArray("foods")) {
            JsonObject food = f.getAsJsonObject();
            if (food.get("food_id").equals(id) || food.get("food_item_id").equals(id)) return food.get("food_item_id");
        }
        JsonObject owner = owner(server, id);
        return owner == null ? null : tracked(owner, id).get("food_item_id");
    }

    /** The account whose diary holds the entry with the id, or null. */
    private static JsonObject owner(StubServer server, JsonElement id) {
        for (JsonElement account : server.state.getAsJsonArray("accounts")) {
            if (tracked(account.getAsJsonObject(), id) != null) return account.getAsJsonObject();
        }
        return null;
    }

    /** The entry with the id on any day of the account's diary, or null. */
    private static JsonObject tracked(JsonObject account, JsonElement id) {
        if (!account.has("food_diary")) return null;
        for (java.util.Map.Entry<String, JsonElement> day : account.getAsJsonObject("food_diary").entrySet()) {
            for (String type : MEAL_TYPES) {
                JsonObject entry = find(day.getValue().getAsJsonObject().getAsJsonArray(type), "food_id", id);
                if (entry != null) return entry;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String field, JsonElement value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }
}
