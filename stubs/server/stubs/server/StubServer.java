// Stand-in for the app's backend and the video hosts it calls: an HTTP server on this machine
// (okhttp3 MockWebServer) answering the endpoints the app's repositories declare from in-memory
// state, seeded from seed.json beside this file. What a request stores, a later request reads back.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StubServer {
    /** The whole state: the seed, as the requests have changed it. */
    public final JsonObject state;
    /** Every request received, in order, as path and body. */
    public final List<String[]> requests = new ArrayList<>();

    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** The uploaded photos by file name, served under files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    public StubServer() {
        state = new JsonParser().parse(new InputStreamReader(
                StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        on("remove_device_token", (user, params, body) -> {
            user.remove("device_token");
            return status(true, "");
        });
        AccountEndpoints.register(this);
        ProgramEndpoints.register(this);
        PatientEndpoints.register(this);
        PatientDetailsEndpoints.register(this);
        TrackingEndpoints.register(this);
        JournalEndpoints.register(this);
        MessagesEndpoints.register(this);
        FoodEndpoints.register(this);
        MainEndpoints.register(this);
        ProviderPlanEndpoints.register(this);
        PlanContentEndpoints.register(this);
    }

    public void start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(port);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public JsonObject account(String email) {
        for (JsonElement a : state.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return a.getAsJsonObject();
        }
        return null;
    }

    /** The bodies of the requests received on a path such as "/auth/login_attempt/". */
    public synchronized List<JsonObject> received(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        for (String[] r : requests) {
            if (r[0].equals(path)) bodies.add(parse(r[1]));
        }
        return bodies;
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().readUtf8();
        requests.add(new String[] {path, body});
        JsonObject json = parse(body);
        JsonObject params = json.has("params") ? json.getAsJsonObject("params") : new JsonObject();
        for (String name : request.getRequestUrl().queryParameterNames()) params.addProperty(name, request.getRequestUrl().queryParameter(name));
        String[] parts = path.replaceAll("^/", "").split("/", 2);
        String endpoint = parts.length > 1 ? parts[1] : "";
        try {
            if (parts[0].equals("files")) return file(endpoint);
            // GET youtube/vi/{id}/0.jpg: a YouTube video's still, one placeholder for every video.
            if (parts[0].equals("youtube")) return file("youtube.jpg");
            JsonElement answer;
            switch (parts[0]) {
                case "auth":
                    answer = auth(endpoint.replaceAll("/$", ""), json, params);
                    break;
                case "vimeo":
                    answer = PlanContentEndpoints.vimeo(this, endpoint);
                    break;
                case "wistia":
                    answer = wistia(endpoint);
                    break;
                case "api":
                    String header = request.getHeader("Authorization");
                    JsonObject user = header == null ? null : tokens.get(header.replace("Bearer ", ""));
                    if (user == null) return error(401, "invalid_grant");
                    answer = api(endpoint.replaceAll("/$", ""), user, params, json);
                    break;
                default:
                    answer = null;
            }
            return answer == null ? error(404, "not_found") : new MockResponse().setBody(answer.toString());
        } catch (Refused e) {
            return error(400, e.getMessage());
        } catch (RuntimeException | IOException e) {
            return error(500, e.toString());
        }
    }

    private JsonElement auth(String endpoint, JsonObject json, JsonObject params) {
        switch (endpoint) {
            case "login_attempt": {
                JsonObject account = account(json.get("username").getAsString());
                if (account == null || !account.get("password").getAsString().equals(json.get("password").getAsString())) {
                    throw new Refused("invalid_grant");
                }
                if (!account.get("verified").getAsBoolean()) throw new Refused("invalid_user_status");
                String token = UUID.randomUUID().toString();
                tokens.put(token, account);
                JsonObject result = new JsonObject();
                result.addProperty("access_token", token);
                result.addProperty("user_id", account.get("id").getAsString());
                result.addProperty("account_type", account.get("account_type").getAsString());
                return result;
            }
            case "email_available":
                return status(account(params.get("email_address").getAsString()) == null, "This email address is already in use");
            case "enroll_patient": {
                if (account(params.get("email_address").getAsString()) != null) return status(false, "This email address is already in use");
                JsonObject account = PatientEndpoints.newPatient(this, params);
                account.add("password", params.get("password"));
                account.add("plan_id", params.has("plan_id") ? params.get("plan_id") : JsonNull.INSTANCE);
                // The chosen plan starts today; the practice's providers, who all deploy its plans, have the patient as one of theirs.
                if (params.has("plan_id")) {
                    account.addProperty("plan_start_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                    for (JsonElement provider : state.getAsJsonArray("accounts")) {
                        if (provider.getAsJsonObject().get("account_type").getAsString().equals("provider")) {
                            array(provider.getAsJsonObject(), "patients").add(account.get("id"));
                        }
                    }
                }
                return status(true, "");
            }
            case "sign_up_plans": {
                JsonArray plans = new JsonArray();
                for (JsonElement plan : state.getAsJsonArray("plans")) {
                    if (plan.getAsJsonObject().get("provider_id").equals(params.get("provider_id"))) plans.add(plan);
                }
                JsonObject wrapper = new JsonObject();
                wrapper.add("plans", plans);
                return data(wrapper);
            }
            case "resend_verification_email":
                return status(account(params.get("email_address").getAsString()) != null, "Unknown email address");
            case "reset_password": {
                JsonObject account = account(params.get("email_address").getAsString());
                if (account == null) return status(false, "Unknown email address");
                account.addProperty("password_reset_requested", true);
                return status(true, "");
            }
            default:
                return null;
        }
    }

    /** Answers one endpoint for the logged-in account, from the state and the request's params. */
    public interface Endpoint {
        JsonElement answer(JsonObject user, JsonObject params, JsonObject body);
    }

    /** The API's endpoints by name, as each area registers them. */
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    void on(String endpoint, Endpoint answer) {
        endpoints.put(endpoint, answer);
    }

    private JsonElement api(String endpoint, JsonObject user, JsonObject params, JsonObject body) {
        Endpoint answer = endpoints.get(endpoint);
        // "name/{id}" is answered by the endpoint registered as "name/"
        if (answer == null) {
            answer = endpoints.get(endpoint.replaceAll("/.*", "/"));
            params.addProperty("path_id", endpoint.replaceAll("^[^/]*/", ""));
        }
        return answer == null ? null : answer.answer(user, params, body);
    }

    /** Keeps an uploaded photo (a Base64 JPEG) and gives the address it is served at. */
    String upload(JsonElement photo) {
        String name = UUID.randomUUID() + ".jpg";
        files.put(name, Base64.getDecoder().decode(photo.getAsString()));
        return "http://localhost:18080/files/" + name;
    }

    /** GET files/{name}: an uploaded photo, or one of the seed's placeholder images in files/ beside this file. */
    private MockResponse file(String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes == null) {
            try (InputStream shipped = StubServer.class.getResourceAsStream("files/" + name)) {
                if (shipped == null) return error(404, "not_found");
                bytes = shipped.readAllBytes();
            }
        }
        return new MockResponse().setHeader("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg").setBody(new Buffer().write(bytes));
    }

    /** GET embed/medias/{id}.json: a media of the seed's "wistia_medias". */
    private JsonElement wistia(String endpoint) {
        String id = endpoint.replaceAll("^embed/medias/(.*)\\.json$", "$1");
        JsonObject medias = state.getAsJsonObject("wistia_medias");
        if (!medias.has(id)) return null;
        JsonObject details = new JsonObject();
        details.add("media", medias.get(id));
        return details;
    }

    private static JsonObject parse(String body) {
        return body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
    }

    private static MockResponse error(int code, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return new MockResponse().setResponseCode(code).setBody(body.toString());
    }

    static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The object's array under the key; one it lacks starts empty. */
    static JsonArray array(JsonObject object, String key) {
        if (!object.has(key)) object.add(key, new JsonArray());
        return object.getAsJsonArray(key);
    }

    /** The object's object under the key; one it lacks starts empty. */
    static JsonObject object(JsonObject object, String key) {
        if (!object.has(key)) object.add(key, new JsonObject());
        return object.getAsJsonObject(key);
    }

    static JsonObject data(JsonElement value) {
        JsonObject data = new JsonObject();
        data.add("data", value);
        return data;
    }

    static JsonObject status(boolean success, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("success", success);
        status.addProperty("message", success ? "" : message);
        return status;
    }

    /** A success with the message the app shows the user. */
    static JsonObject done(String message) {
        JsonObject done = status(true, "");
        done.addProperty("message", message);
        return done;
    }

    private static class Refused extends RuntimeException {
        Refused(String error) {
            super(error);
        }
    }
}
