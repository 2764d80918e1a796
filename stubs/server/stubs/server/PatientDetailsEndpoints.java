// Stand-in backend (see StubServer): the PatientDetails endpoints, answered from the server's state.
package stubs.server;

import static stubs.server.StubServer.array;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.done;
import static stubs.server.StubServer.object;
import static stubs.server.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/** The stub server's endpoints for one patient of the provider: status, journal, notes and plans. */
final class PatientDetailsEndpoints {
    private PatientDetailsEndpoints() {
    }

    static void register(StubServer server) {
        server.on("resend_activation", (user, params, body) -> {
            JsonObject patient = PatientEndpoints.patient(server, user, params);
            if (patient == null || patient.get("verified").getAsBoolean()) return status(false, "This patient is not waiting for activation");
            return done("Activation email sent to " + patient.get("email").getAsString());
        });
        server.on("deactivate_patient", (user, params, body) -> {
            JsonObject patient = PatientEndpoints.patient(server, user, params);
            if (patient == null) return null;
            patient.addProperty("deactivated_date", JournalEndpoints.now().substring(0, 10));
            return done(PatientEndpoints.name(patient) + " is deactivated");
        });
        server.on("activate_patient", (user, params, body) -> {
            JsonObject patient = PatientEndpoints.patient(server, user, params);
            if (patient == null) return null;
            patient.remove("deactivated_date");
            return done(PatientEndpoints.name(patient) + " is active again");
        });
        server.on("patient_journal_entries", (user, params, body) -> {
            JsonObject patient = PatientEndpoints.patient(server, user, params);
            return patient == null ? null : data(array(patient, "journal"));
        });

        // Notes are the provider's own, per patient.
        server.on("patient_notes", (user, params, body) -> notes(server, user, params));
        server.on("save_patient_note", (user, params, body) -> {
            JsonArray notes = notes(server, user, params).getAsJsonArray("data");
            JsonObject note = new JsonObject();
            note.addProperty("note_id", UUID.randomUUID().toString());
            note.add("note_text", params.get("note_text"));
            note.addProperty("timestamp", JournalEndpoints.now());
            notes.add(note);
            return data(notes);
        });
        server.on("delete_patient_note", (user, params, body) -> {
            JsonArray notes = notes(server, user, params).getAsJsonArray("data");
            for (int i = notes.size() - 1; i >= 0; i--) {
                if (notes.get(i).getAsJsonObject().get("note_id").equals(params.get("note_id"))) notes.remove(i);
            }
            return data(notes);
        });

        server.on("patient_new_plans", (user, params, body) -> {
            JsonArray deployed = deployed(PatientEndpoints.patient(server, user, params)), plans = new JsonArray();
            for (JsonElement plan : server.state.getAsJsonArray("plans")) {
                if (find(deployed, plan.getAsJsonObject().get("plan_id")) != null) continue;
                JsonObject option = plan.getAsJsonObject().deepCopy();
                option.addProperty("plan_owner_name", PatientEndpoints.name(user));
                plans.add(option);
            }
            return data(plans);
        });
        // action: add, start (a new start date), deactivate, reactivate or remove, for each of the plans.
        server.on("update_patient_plans", (user, params, body) -> {
            JsonArray deployed = deployed(PatientEndpoints.patient(server, user, params));
            String action = params.get("action").getAsString();
            for (JsonElement p : params.getAsJsonArray("plans")) {
                JsonObject plan = p.getAsJsonObject(), kept = find(deployed, plan.get("plan_id"));
                if (action.equals("add")) {
                    add(deployed, plan);
                } else if (kept == null) {
                    return status(false, "Unknown plan");
                } else if (action.equals("start")) {
                    kept.add("plan_start_date", plan.get("plan_start_date"));
                } else if (action.equals("remove")) {
                    deployed.remove(kept);
                } else {
                    kept.addProperty("plan_access_deactivated", action.equals("deactivate"));
                }
            }
            return status(true, "");
        });
    }

    private static JsonObject notes(StubServer server, JsonObject user, JsonObject params) {
        JsonObject patient = PatientEndpoints.patient(server, user, params);
        if (patient == null) return null;
        return data(array(object(user, "notes"), patient.get("id").getAsString()));
    }

    /** The patient's plans ({plan_id, plan_start_date, plan_access_deactivated}); at first the account's one plan_id, if any. */
    static JsonArray deployed(JsonObject patient) {
        if (!patient.has("plans")) {
            JsonArray plans = new JsonArray();
            if (patient.has("plan_id")) {
                JsonObject plan = new JsonObject();
                plan.add("plan_id", patient.get("plan_id"));
                if (patient.has("plan_start_date")) plan.add("plan_start_date", patient.get("plan_start_date"));
                plans.add(plan);
            }
            patient.add("plans", plans);
        }
        return patient.getAsJsonArray("plans");
    }

    /** Deploys a plan ({plan_id, plan_start_date}) to the patient's plans. */
    static void add(JsonArray deployed, JsonObject plan) {
        plan.addProperty("plan_id", plan.get("plan_id").getAsInt());
        deployed.add(plan);
    }

    static JsonObject find(JsonArray plans, JsonElement id) {
        for (JsonElement plan : plans) {
            if (plan.getAsJsonObject().get("plan_id").getAsString().equals(id.getAsString())) return plan.getAsJsonObject();
        }
        return null;
    }
}
