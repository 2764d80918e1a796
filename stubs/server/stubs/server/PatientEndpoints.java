// Stand-in backend (see StubServer): the Patient endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.array;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.TreeMap;

/** The stub server's patient endpoints: a provider reads and edits its patients; message receivers. */
final class PatientEndpoints {
    private PatientEndpoints() {
    }

    static void register(StubServer server) {
        server.on("patient_profile", (user, params, body) -> {
            JsonObject patient = patient(server, user, params);
            if (patient == null) return null;
            JsonObject profile = new JsonObject();
            profile.add("account_info", accountInfo(patient));
            profile.add("plans_deployed", plans(server, user, patient));
            return data(profile);
        });
        server.on("update_patient_name", (user, params, body) ->
                update(server, user, params, "first_name", "first_name", "last_name", "last_name"));
        server.on("update_patient_email", (user, params, body) -> {
            JsonObject other = server.account(params.get("email_address").getAsString());
            if (other != null && other != patient(server, user, params)) return status(false, "This email address is already in use");
            return update(server, user, params, "email_address", "email");
        });
        server.on("update_patient_contact_info", (user, params, body) ->
                update(server, user, params, "contact_number", "contact_number"));

        server.on("patients_list", (user, params, body) -> {
            JsonArray patients = new JsonArray();
            for (JsonObject patient : patients(server, user)) {
                JsonObject info = accountInfo(patient), account = new JsonObject();
                for (String key : new String[] {"user_id", "first_name", "last_name", "profile_initials", "profile_photo", "user_status_text"}) {
                    account.add(key, info.get(key));
                }
                patients.add(account);
            }
            return data(patients);
        });
        server.on("patients_by_plan", (user, params, body) -> {
            JsonArray plans = new JsonArray();
            for (JsonObject plan : providerPlans(server)) {
                JsonArray patients = new JsonArray();
                for (JsonObject patient : patients(server, user)) {
                    if (PatientDetailsEndpoints.find(PatientDetailsEndpoints.deployed(patient), plan.get("plan_id")) == null) continue;
                    JsonObject row = accountInfo(patient);
                    for (String key : row.keySet().toArray(new String[0])) {
                        if (!key.matches("user_id|user_name|profile_initials|profile_photo")) row.remove(key);
                    }
                    patients.add(row);
                }
                JsonObject byPlan = new JsonObject();
                byPlan.add("plan_id", plan.get("plan_id"));
                byPlan.add("plan_title", plan.get("plan_title"));
                byPlan.add("patients", patients);
                plans.add(byPlan);
            }
            return data(plans);
        });
        server.on("enrollment_options", (user, params, body) -> {
            JsonObject options = new JsonObject();
            JsonArray surveys = new JsonArray(), plans = new JsonArray();
            surveys.addAll(server.state.getAsJsonArray("surveys"));
            for (JsonObject plan : providerPlans(server)) {
                JsonObject option = plan.deepCopy();
                option.addProperty("plan_owner_name", name(user));
                plans.add(option);
            }
            options.add("surveys", surveys);
            options.add("plans", plans);
            return data(options);
        });
        // The new patient keeps every plan it is enrolled in (its own program shows the first) and waits for activation.
        server.on("enroll_new_patient", (user, params, body) -> {
            if (server.account(params.get("email_address").getAsString()) != null) return status(false, "This email address is already in use");
            JsonObject account = newPatient(server, params);
            JsonArray plans = params.getAsJsonArray("plans");
            for (JsonElement plan : plans) PatientDetailsEndpoints.add(PatientDetailsEndpoints.deployed(account), plan.getAsJsonObject());
            if (plans.size() > 0) {
                account.addProperty("plan_id", plans.get(0).getAsJsonObject().get("plan_id").getAsInt());
                account.add("plan_start_date", plans.get(0).getAsJsonObject().get("plan_start_date"));
            }
            account.add("survey_id", params.get("survey_id"));
            array(user, "patients").add(account.get("id"));
            JsonArray profiles = new JsonArray();
            for (JsonObject patient : patients(server, user)) {
                JsonObject profile = new JsonObject();
                profile.add("account_info", accountInfo(patient));
                profile.add("plans_deployed", plans(server, user, patient));
                profiles.add(profile);
            }
            return data(profiles);
        });

        server.on("messaging_status", (user, params, body) -> {
            JsonObject status = new JsonObject();
            status.addProperty("enabled", !user.has("messaging") || user.get("messaging").getAsBoolean());
            return data(status);
        });
        // "message_receivers/{user_id}/": the logged-in user's conversations, each as its last message.
        server.on("message_receivers/", (user, params, body) -> {
            String me = user.get("id").getAsString();
            Map<String, JsonObject> last = new TreeMap<>();
            Map<String, Integer> unread = new TreeMap<>();
            for (JsonElement m : server.state.getAsJsonArray("messages")) {
                JsonObject message = m.getAsJsonObject();
                String from = message.get("from").getAsString(), to = message.get("to").getAsString();
                if (!from.equals(me) && !to.equals(me)) continue;
                String other = from.equals(me) ? to : from;
                JsonObject previous = last.get(other);
                if (previous == null || previous.get("timestamp").getAsString().compareTo(message.get("timestamp").getAsString()) <= 0) {
                    last.put(other, message);
                }
                unread.merge(other, to.equals(me) && !message.get("read").getAsBoolean() ? 1 : 0, Integer::sum);
            }
            JsonArray receivers = new JsonArray();
            last.forEach((other, message) -> receivers.add(receiver(server, user, message, unread.get(other))));
            // A patient's care team, each provider that has it among its patients, is there to write to before any message.
            if (user.get("account_type").getAsString().equals("patient")) {
                for (JsonElement a : server.state.getAsJsonArray("accounts")) {
                    JsonObject provider = a.getAsJsonObject();
                    if (!last.containsKey(provider.get("id").getAsString())
                            && provider.has("patients") && provider.getAsJsonArray("patients").contains(user.get("id"))) {
                        JsonObject none = new JsonObject();
                        none.add("from", provider.get("id"));
                        none.add("to", user.get("id"));
                        none.addProperty("text", "");
                        none.add("timestamp", JsonNull.INSTANCE);
                        receivers.add(receiver(server, user, none, 0));
                    }
                }
            }
            return data(receivers);
        });
    }

    /** A conversation's last message in the shape the user's account type reads. */
    private static JsonObject receiver(StubServer server, JsonObject user, JsonObject message, int unread) {
        JsonObject from = byId(server, message.get("from").getAsString());
        JsonObject to = byId(server, message.get("to").getAsString());
        JsonObject row = new JsonObject();
        if (user.get("account_type").getAsString().equals("provider")) {
            row.add("fromType", from.get("account_type"));
            row.add("userFromID", from.get("id"));
            row.addProperty("fromName", name(from));
            row.addProperty("fromInitials", initials(from));
            row.addProperty("fromProfilePhoto", photo(from));
            row.add("userToID", to.get("id"));
            row.addProperty("toName", name(to));
            row.addProperty("toInitials", initials(to));
            row.addProperty("toProfilePhoto", photo(to));
            row.addProperty("unread_messages", unread);
        } else {
            JsonObject other = from.get("id").equals(user.get("id")) ? to : from;
            row.add("from_account_type", other.get("account_type"));
            row.add("from_id", other.get("id"));
            row.addProperty("from_name", name(other));
            row.addProperty("from_initials", initials(other));
            row.addProperty("from_profile_photo", photo(other));
            row.addProperty("message_count", unread);
        }
        row.add("message", message.get("text"));
        row.add("timestamp", message.get("timestamp"));
        return row;
    }

    /** A new patient account from the params' email address and name, registered now and not yet verified, as sign-up and a provider's enrolment make it. */
    static JsonObject newPatient(StubServer server, JsonObject params) {
        JsonObject account = new JsonObject();
        account.addProperty("id", UUID.randomUUID().toString());
        account.add("email", params.get("email_address"));
        account.add("first_name", params.get("first_name"));
        account.add("last_name", params.get("last_name"));
        account.addProperty("account_type", "patient");
        account.addProperty("verified", false);
        account.addProperty("registration_timestamp", System.currentTimeMillis() / 1000);
        server.state.getAsJsonArray("accounts").add(account);
        return account;
    }

    /** Copies the params' fields (pairs of param name, account field) into the patient's account. */
    private static JsonObject update(StubServer server, JsonObject user, JsonObject params, String... fields) {
        JsonObject patient = patient(server, user, params);
        if (patient == null) return status(false, "Unknown patient");
        for (int i = 0; i < fields.length; i += 2) patient.add(fields[i + 1], params.get(fields[i]));
        return status(true, "");
    }

    /** The patient named by the params' patient_id, if it is one of the provider's patients. */
    static JsonObject patient(StubServer server, JsonObject provider, JsonObject params) {
        String id = params.get("patient_id").getAsString();
        if (!provider.has("patients") || !provider.getAsJsonArray("patients").contains(new JsonPrimitive(id))) return null;
        return byId(server, id);
    }

    private static List<JsonObject> patients(StubServer server, JsonObject provider) {
        List<JsonObject> patients = new ArrayList<>();
        if (provider.has("patients")) provider.getAsJsonArray("patients").forEach(id -> patients.add(byId(server, id.getAsString())));
        return patients;
    }

    /** The practice's plans, which all its providers deploy. */
    private static List<JsonObject> providerPlans(StubServer server) {
        List<JsonObject> plans = new ArrayList<>();
        server.state.getAsJsonArray("plans").forEach(plan -> plans.add(plan.getAsJsonObject()));
        return plans;
    }

    static JsonObject byId(StubServer server, String id) {
        for (JsonElement a : server.state.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject accountInfo(JsonObject patient) {
        JsonObject info = new JsonObject();
        info.add("user_id", patient.get("id"));
        info.add("first_name", patient.get("first_name"));
        info.add("last_name", patient.get("last_name"));
        info.addProperty("user_name", name(patient));
        info.addProperty("profile_initials", initials(patient));
        info.addProperty("profile_photo", photo(patient));
        info.add("deactivated_date", field(patient, "deactivated_date"));
        info.addProperty("user_status_text", patient.has("deactivated_date") ? "Deactivated"
                : patient.get("verified").getAsBoolean() ? "Activated" : "Not Activated");
        info.add("user_email", patient.get("email"));
        for (String key : new String[] {"contact_number", "date_of_birth", "last_login", "registration_timestamp"}) {
            info.add(key, field(patient, key));
        }
        info.add("user_weight", field(patient, "weight"));
        info.add("user_height", field(patient, "height"));
        return info;
    }

    /** The patient's program, from its plan_id, as deployed by the provider. */
    private static JsonArray plans(StubServer server, JsonObject provider, JsonObject patient) {
        JsonArray deployed = new JsonArray();
        for (JsonElement d : PatientDetailsEndpoints.deployed(patient)) {
            JsonObject plan = byPlanId(server, d.getAsJsonObject().get("plan_id"));
            JsonObject program = d.getAsJsonObject().deepCopy();
            program.add("plan_id", plan.get("plan_id"));
            program.addProperty("plan_owner_name", name(provider));
            program.add("plan_title", plan.get("plan_title"));
            program.add("plan_total_days", ProviderPlanEndpoints.info(server, provider, plan).get("plan_total_days"));
            program.addProperty("plan_status", "active");
            program.add("plan_accessibility_dates", new JsonArray());
            deployed.add(program);
        }
        return deployed;
    }

    private static JsonObject byPlanId(StubServer server, JsonElement id) {
        for (JsonElement plan : server.state.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("plan_id").getAsString().equals(id.getAsString())) return plan.getAsJsonObject();
        }
        return null;
    }

    private static JsonElement field(JsonObject account, String key) {
        return account.has(key) ? account.get(key) : JsonNull.INSTANCE;
    }

    static String name(JsonObject account) {
        return account.get("first_name").getAsString() + " " + account.get("last_name").getAsString();
    }

    private static String initials(JsonObject account) {
        return account.get("first_name").getAsString().substring(0, 1) + account.get("last_name").getAsString().substring(0, 1);
    }

    private static String photo(JsonObject account) {
        return account.has("photo") ? account.get("photo").getAsString() : "";
    }
}
