/*
 * Runs BonusContentActivity against the stub server with a logged-in patient. It shows a one-tab
 * list, opens that tab's details, then recreates the activity. It checks the tab's content is
 * shown again without a second request. The Backend is managed inside the test, and a finally
 * block always shuts the server down.
 */
package com.norrorex.bodysite.presentation.bonusContent;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.program.Tab;
import com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

/** The bonus content: the tab list, and a tab's content from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BonusContentActivityTest {

    @Test
    public void listsTheTabsAndShowsATabsContent() throws Exception {
        // Built in the test rather than a setUp, so the finally block below is what shuts it down.
        Backend backend = new Backend();
        try {
            backend.login("pat@example.com", "secret1");
            // A single tab goes to the activity in the parameters extra.
            Intent intent = new Intent().putExtra("BonusContentParameters", new BonusContentParameters(new Tab[] {new Tab("t1", "Recipes")}, new Date()));
            ActivityController<BonusContentActivity> controller = Robolectric.buildActivity(BonusContentActivity.class, intent).setup();
            BonusContentActivity activity = controller.get();
            RecyclerView tabs = activity.findViewById(R.id.recycler_view);
            // Rows bind asynchronously, so the test waits until position 0 has a view holder.
            waitUntil(() -> tabs.findViewHolderForAdapterPosition(0) != null);
            TextView tab = (TextView) tabs.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Recipes", tab.getText().toString());

            // Clicking the tab swaps in the details fragment, whose list uses the same
            // recycler_view id.
            tab.performClick();

            waitUntil(() -> {
                RecyclerView details = activity.findViewById(R.id.recycler_view);
                // A different RecyclerView instance means the details list has replaced the tab
                // list, and position 1 holds the HTML item checked below.
                return details != tabs && details.findViewHolderForAdapterPosition(1) != null;
            });
            RecyclerView details = activity.findViewById(R.id.recycler_view);
            assertEquals("Batch-cook grains on Sunday.",
                    ((TextView) details.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.html_text)).getText().toString().trim());

            // A recreated screen shows the tab again without fetching it again.
            controller.recreate();
            BonusDetailsFragment shownAgain = (BonusDetailsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // A one-element array lets the lambda write the flag; it starts true so the wait
            // cannot pass before the indicator first reports.
            boolean[] loading = {true};
            shownAgain.viewModel.getActivityIndicator().subscribe(shown -> loading[0] = shown);
            waitUntil(() -> !loading[0] && ((RecyclerView) controller.get().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1) != null);
            // Only one recorded request for the tab content shows the recreated screen reused the
            // first result.
            assertEquals(1, backend.server.received("/api/bonus_tab_content/").size());
        } finally {
            backend.server.shutdown();
        }
    }
}
