// Stand-in backend (see StubServer): the Main endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.data;
import static stubs.server.StubServer.object;
import static stubs.server.StubServer.status;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The stub server's endpoints of the main screen and the profile: device token, settings, photo. */
final class MainEndpoints {
    private MainEndpoints() {
    }

    static void register(StubServer server) {
        server.on("device_token", (user, params, body) -> {
            user.add("device_token", params.get("device_token"));
            return status(true, "");
        });
        // One setting a request: the calorie goal is the account's own, the units are a profile
        // setting, the rest (user_height, user_gender, user_dob) the profile's info.
        server.on("update_account_settings", (user, params, body) -> {
            JsonObject profile = AccountEndpoints.settings(user).getAsJsonObject("profile");
            for (Map.Entry<String, JsonElement> setting : params.entrySet()) {
                if (setting.getKey().equals("calorie_goal")) user.add("calorie_goal", setting.getValue());
                else if (setting.getKey().equals("units")) profile.getAsJsonObject("settings").add("units", setting.getValue());
                else if (setting.getKey().startsWith("user_")) object(profile, "info").add(setting.getKey(), setting.getValue());
                else return status(false, "Unknown setting " + setting.getKey());
            }
            return status(true, "");
        });
        server.on("update_profile_photo", (user, params, body) -> {
            JsonObject profile = AccountEndpoints.settings(user).getAsJsonObject("profile");
            profile.add("profile_photo_jpeg", params.get("photo"));
            profile.addProperty("profile_photo", server.upload(params.get("photo")));
            return data(profile.get("profile_photo"));
        });
    }
}
