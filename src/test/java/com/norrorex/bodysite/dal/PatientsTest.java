/*
 * Exercises a provider's view of patients against the stub server after logging in as the coach
 * account. It reads a patient's profile, edits it and checks the cached copy is dropped, and lists
 * message receivers before and after messaging is turned off. The repository comes from
 * apiRetrofit, and the handlers share one Cache field that starts fresh for each test because
 * JUnit builds a new instance per test.
 */
package com.norrorex.bodysite.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.dal.models.Units;
import com.norrorex.bodysite.dal.models.messages.MessageReceiver;
import com.norrorex.bodysite.dal.models.patients.PatientProfile;
import com.norrorex.bodysite.dal.repositories.PatientsRepository;
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler;
import com.norrorex.bodysite.dal.useCases.message.ListReceivers;
import com.norrorex.bodysite.dal.useCases.message.ListReceiversHandler;
import com.norrorex.bodysite.dal.useCases.patients.EditPatient;
import com.norrorex.bodysite.dal.useCases.patients.EditPatientHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfile;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    private Backend backend;
    /**
     * The profile and receivers handlers share this cache, which lets the edit test observe
     * invalidation.
     */
    private final Cache cache = new Cache();
    private PatientsRepository patients;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // Patient profile and receiver requests run under the provider's session.
        backend.login("coach@example.com", "secret2");
        patients = backend.api.providePatientsRepository(backend.apiRetrofit);
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void providerReadsPatientProfile() {
        PatientProfile profile = new GetPatientProfileHandler(patients, cache).execute(new GetPatientProfile("1001")).blockingFirst();

        assertEquals("Pat", profile.getPatientAccount().getFirstName());
        assertEquals("pat@example.com", profile.getPatientAccount().getEmail());
        // Weight is checked as an exact value together with its unit.
        assertEquals(68.0, profile.getPatientAccount().getWeight().getValue(), 0);
        assertEquals(Units.METRIC, profile.getPatientAccount().getWeight().getUnits());
        assertEquals("Healthy Start", profile.getPlans().get(0).getName());
    }

    @Test
    public void editIsReadBackAndDropsTheCachedProfile() {
        GetPatientProfileHandler profiles = new GetPatientProfileHandler(patients, cache);
        // This first read fills the cache, so the edit has an entry to remove.
        profiles.execute(new GetPatientProfile("1001")).blockingFirst();

        assertTrue(new EditPatientHandler(patients, cache)
                .execute(new EditPatient("1001", "Patricia", "Walker", "patricia@example.com", "555-0199")).blockingFirst().isSuccess());

        // After the edit, nothing is cached under the query's key.
        assertNull(cache.get(new GetPatientProfile("1001").getKey()));
        // With the cache entry gone, this read reaches the server and sees the new name, email and
        // number.
        PatientProfile profile = profiles.execute(new GetPatientProfile("1001")).blockingFirst();
        assertEquals("Patricia", profile.getPatientAccount().getFirstName());
        assertEquals("patricia@example.com", profile.getPatientAccount().getEmail());
        assertEquals("555-0199", profile.getPatientAccount().getContactNumber());
    }

    @Test
    public void receiversNewestFirstAndNoneWithMessagingDisabled() {
        // Gson's JsonParser reads leniently, so the single-quoted literals parse; this adds a
        // second patient account.
        backend.server.state.getAsJsonArray("accounts").add(new JsonParser().parse(
                "{'id': '1002', 'first_name': 'Sam', 'last_name': 'Lee', 'account_type': 'patient'}"));
        // A message from the new patient is what is expected to put it ahead of 1001 in the list.
        backend.server.state.getAsJsonArray("messages").add(new JsonParser().parse(
                "{'from': '1002', 'to': '2001', 'text': 'Hi', 'timestamp': '2024-03-26 08:00:00', 'read': false}"));
        ListReceiversHandler handler = new ListReceiversHandler(backend.api.provideMessagesRepository(backend.apiRetrofit),
                new CurrentUserSessionHandler(backend.sessionStorage), cache);

        // Receivers come in the order the server returned them: the new patient first, then 1001.
        List<MessageReceiver> receivers = handler.execute(new ListReceivers(true)).blockingFirst().getValue();
        assertEquals("1002", receivers.get(0).getId());
        assertEquals("1001", receivers.get(1).getId());

        // Messaging is switched off directly in the server's copy of the provider account.
        backend.server.account("coach@example.com").addProperty("messaging", false);
        // The same handler and cache are reused, so a null list shows the second call reflects the
        // changed server state.
        assertNull(handler.execute(new ListReceivers(true)).blockingFirst().getValue());
    }
}
