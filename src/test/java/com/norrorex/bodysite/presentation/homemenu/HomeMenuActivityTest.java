/*
 * Opens the home menu for the logged-in patient and checks that the buttons it builds from the
 * server's data open their screens: the first opens MainActivity on the Program page and the third
 * opens TrackingActivity.
 */
package com.norrorex.bodysite.presentation.homemenu;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.patients.Page;
import com.norrorex.bodysite.presentation.main.MainActivity;
import com.norrorex.bodysite.presentation.tracking.TrackingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // The login happens before the menu is built, so its items come from this patient's data.
        backend.login("pat@example.com", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void theServersButtonsOpenTheirScreens() {
        HomeMenuActivity activity = Robolectric.buildActivity(HomeMenuActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.item_list);
        // The buttons arrive as children of item_list once loaded; exactly three are expected.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("My program", ((TextView) list.getChildAt(0).findViewById(R.id.button)).getText().toString());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The page is passed as a serializable extra keyed by the enum's simple class name.
        assertEquals(Page.Program, started.getSerializableExtra(Page.class.getSimpleName()));

        list.getChildAt(2).performClick();
        assertEquals(TrackingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
