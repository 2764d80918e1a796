/*
 * Opens the provider's main screen, which starts on the dashboard, and checks the patient counts
 * for each status. count reads the number shown beside a status title. The test waits for the Not
 * activated title to appear before reading any count.
 */
package com.norrorex.bodysite.presentation.patients;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("coach@example.com", "secret2");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void countsTheProvidersPatientsByStatus() {
        // The provider's main screen opens on the dashboard.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.fragment_container);

        waitUntil(() -> text(root, "Not activated") != null);
        // The provider has one activated and one not-activated patient. The Deactivated row must
        // exist and show 0.
        assertEquals("1", count(text(root, "Activated")));
        assertEquals("1", count(text(root, "Not activated")));
        assertNotNull(text(root, "Deactivated"));
        assertEquals("0", count(text(root, "Deactivated")));
    }

    private static String count(TextView title) {
        // Relies on each status title and its count sharing a parent, with the count as that
        // parent's second child.
        return ((TextView) ((ViewGroup) title.getParent()).getChildAt(1)).getText().toString();
    }
}
