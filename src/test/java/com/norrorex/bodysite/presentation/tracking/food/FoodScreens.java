/*
 * Helpers for the food screens, built around one logged-in Backend per instance. open and next
 * build activities through setup, with parameters passed as the screens read them. rows and tap go
 * through the items of the RecyclerView's BodySiteAdapter, replacing HasViewModel items with their
 * view models. answer fills in the latest MaterialDialog input and then idles the main looper, so
 * the result has been handled before the caller checks anything.
 */
package com.norrorex.bodysite.presentation.tracking.food;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.utils.recyclerView.BodySiteAdapter;
import com.norrorex.bodysite.utils.recyclerView.HasViewModel;
import com.norrorex.bodysite.utils.recyclerView.Layout;
import com.norrorex.bodysite.utils.Titled;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;

/** The food screens under test: the logged-in patient, and what a user does on them. */
class FoodScreens {
    final Backend backend;

    /**
     * Builds the Backend and logs in the test account. Unlike Screens.backend, this does not retry
     * when the port is taken.
     */
    FoodScreens() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
    }

    <A extends Activity> A open(Class<A> screen, Serializable parameters) {
        Intent intent = new Intent(backend.context, screen);
        // The extra is keyed by the class's simple name, or by its direct superclass's simple name
        // when that superclass is not Object. A subclass is therefore stored under its parent's
        // name, and a direct Object subclass under its own. A null parameters adds no extra at
        // all.
        if (parameters != null) intent.putExtra(parameters.getClass().getSuperclass() == Object.class
                ? parameters.getClass().getSimpleName() : parameters.getClass().getSuperclass().getSimpleName(), parameters);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen an activity started last, opened as the user would see it. */
    <A extends Activity> A next(Activity from, Class<A> screen) {
        // Polls because the start may come from async work. peek leaves the intent in place, so
        // getNextStartedActivity can then take it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started screen must be the expected class; otherwise the assertion fails before
        // anything is built.
        assertTrue(intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The titles and details of the rows with a title a list shows, one line per row. */
    static String rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        StringBuilder text = new StringBuilder();
        for (Object item : ((BodySiteAdapter<?>) list.getAdapter()).getItems()) {
            Object row = item instanceof HasViewModel ? ((HasViewModel) item).getViewModel() : item;
            // Rows without a title are skipped. Only FoodRow rows append " | " and their detail,
            // so other titled rows print their title alone.
            if (!(row instanceof Titled)) continue;
            text.append(((Titled) row).getTitle().string(activity));
            if (row instanceof com.norrorex.bodysite.presentation.components.tracking.food.FoodRow) {
                text.append(" | ").append(((com.norrorex.bodysite.presentation.components.tracking.food.FoodRow) row).getDetail().string(activity));
            }
            text.append('\n');
        }
        return text.toString();
    }

    /** Taps the first row whose title starts with the text. */
    static void tap(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The raw cast lets the items be read as Layout. Unlike rows, this loop treats every item
        // as Titled and the matching row as a FoodRow.
        for (Layout item : ((BodySiteAdapter<Layout>) (BodySiteAdapter) list.getAdapter()).getItems()) {
            Object row = item instanceof HasViewModel ? ((HasViewModel) item).getViewModel() : item;
            if (((Titled) row).getTitle().string(activity).startsWith(title)) {
                ((com.norrorex.bodysite.presentation.components.tracking.food.FoodRow) row).onClick(list);
                return;
            }
        }
        // When no title matches, the failure message lists the rendered rows to show what was
        // there.
        throw new AssertionError("no row " + title + " in\n" + rows(activity));
    }

    /** Types into the open input dialog and confirms it. */
    static void answer(String text) {
        // Polls until the latest dialog is a MaterialDialog that is showing, since the dialog may
        // open only after async work.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(text);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirm click before this method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
