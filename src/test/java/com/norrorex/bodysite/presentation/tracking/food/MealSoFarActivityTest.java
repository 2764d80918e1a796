/*
 * Robolectric tests that drive the meal-so-far screen end to end against the server held by
 * FoodScreens and check both the screen and the server's stored account. The first test goes from
 * the meal so far to search, then food details, then back to a new meal-so-far screen that lists
 * the added food. The second test picks a photo through a content-picker result, writes a note,
 * and reopens the lunch to see both. It then logs in as a provider and opens the patient's lunch,
 * where the photo and note show but the add buttons are hidden. Each test builds its own
 * FoodScreens in the shared field that tearDown shuts down.
 */
package com.norrorex.bodysite.presentation.tracking.food;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.answer;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.rows;
import static com.norrorex.bodysite.presentation.tracking.food.FoodScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.models.food.MealType;
import com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel;
import com.norrorex.bodysite.presentation.login.LoginActivity;
import com.norrorex.bodysite.presentation.tracking.food.foodDetails.FoodDetailsActivity;
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarActivity;
import com.norrorex.bodysite.presentation.tracking.food.mealSoFar.MealSoFarParameters;
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodActivity;
import com.norrorex.bodysite.utils.recyclerView.HasViewModel;
import com.norrorex.bodysite.utils.recyclerView.Layout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MealSoFarActivityTest {
    private FoodScreens screens;

    @After
    public void tearDown() throws Exception {
        // Stops the server that the test's FoodScreens started, so no test reuses another's
        // backend.
        screens.backend.server.shutdown();
    }

    /** The screen's last row, the photo and note, once it shows the note. */
    private static View photoNote(MealSoFarActivity activity, String note) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A one-element array lets the polling lambda hand the found view back out.
        View[] row = new View[1];
        waitUntil(() -> {
            // The photo-and-note row is the adapter's last position; the holder is null until that
            // row has been laid out.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            row[0] = holder == null ? null : holder.itemView;
            // The note must match exactly, so passing "" waits for a row whose note is still
            // empty, before any note is saved.
            return row[0] != null && note.equals(((TextView) row[0].findViewById(R.id.note_text_view)).getText().toString());
        });
        return row[0];
    }

    private static String photoUrl(MealSoFarActivity activity) {
        // Reads the URL from the view model's layout elements rather than the view; the cast fails
        // if the last element is not the photo-and-note model.
        List<Layout> rows = activity.viewModel.getLayoutElements().getValue();
        return ((MealSoFarPhotoNoteViewModel) ((HasViewModel) rows.get(rows.size() - 1)).getViewModel()).getPhotoUrl();
    }

    @Test
    public void aFoodAddedFromTheMealSoFarIsTrackedAndTheMealSoFarShowsIt() throws Exception {
        screens = new FoodScreens();
        // Opens today's lunch with a null third argument, where the provider test passes the
        // patient's id "1001".
        MealSoFarActivity meal = screens.open(MealSoFarActivity.class, new MealSoFarParameters(new MealType.Lunch(), new Date(), null));
        // The bottom button must lead to search, since screens.next expects a SearchFoodActivity.
        meal.findViewById(R.id.bottom_button_view).performClick();
        SearchFoodActivity search = screens.next(meal, SearchFoodActivity.class);
        // Searches through the view model directly rather than by typing into the screen.
        search.viewModel.search("apple");
        waitUntil(() -> rows(search).contains("Apple"));
        tap(search, "Apple");
        FoodDetailsActivity details = screens.next(search, FoodDetailsActivity.class);
        // Waits for the serving size to load so that the button press acts on the loaded food.
        waitUntil(() -> rows(details).contains("Serving size | 1 medium"));
        details.findViewById(R.id.bottom_button).performClick();
        MealSoFarActivity again = screens.next(details, MealSoFarActivity.class);
        // The row shows the servings with two decimals times the serving name: one serving gives
        // "1.00 × 1 medium".
        waitUntil(() -> rows(again).contains("Apple | 1.00 × 1 medium"));
    }

    @Test
    public void aPhotoAndANoteAddedShowAgainAndAProviderSeesThemReadOnly() throws Exception {
        screens = new FoodScreens();
        Date today = new Date();
        MealSoFarActivity activity = screens.open(MealSoFarActivity.class, new MealSoFarParameters(new MealType.Lunch(), today, null));

        // The empty note picks out the row before any note exists.
        photoNote(activity, "").findViewById(R.id.add_photo_button).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment") != null);
        RecyclerView sources = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment")).getDialog().findViewById(R.id.recycler_view);
        waitUntil(() -> sources.findViewHolderForAdapterPosition(0) != null);
        // The first source in the bottom sheet is the one expected to start a content pick, as the
        // next assertions check.
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the started intent in place; getNextStartedActivityForResult on the next
        // line takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 4×4 JPEG is written to a temporary file so that the Uri returned to the app
        // points to a readable image.
        File photo = File.createTempFile("meal", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the pick as the picker would, with RESULT_OK and the file's Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The account gains "meal_notes" once the photo has been saved on the server.
        waitUntil(() -> screens.backend.server.account("pat@example.com").has("meal_notes"));

        photoNote(activity, "").findViewById(R.id.add_note_button).performClick();
        answer("Ate at the desk");
        // The test takes the first meal note of the account as this lunch's entry.
        JsonObject saved = screens.backend.server.account("pat@example.com").getAsJsonArray("meal_notes").get(0).getAsJsonObject();
        waitUntil(() -> saved.has("note"));

        // A fresh screen for the same meal and day has to load the photo and note back.
        MealSoFarActivity reopened = screens.open(MealSoFarActivity.class, new MealSoFarParameters(new MealType.Lunch(), today, null));
        View row = photoNote(reopened, "Ate at the desk");
        // The URL shown must be the one the server stored under "photo".
        assertEquals(saved.get("photo").getAsString(), photoUrl(reopened));
        assertEquals(View.VISIBLE, row.findViewById(R.id.photo_image_view).getVisibility());
        row.findViewById(R.id.add_note_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        // The note dialog opens already filled with the saved note.
        assertEquals("Ate at the desk", DialogInputExtKt.getInputField((MaterialDialog) ShadowDialog.getLatestDialog()).getText().toString());

        // The provider logs in on the login screen, which the app's session follows, and views the patient's lunch.
        LoginActivity login = screens.open(LoginActivity.class, "coach@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret2");
        // Runs queued main-looper tasks after the password is typed and before the login button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishing marks a successful login.
        waitUntil(login::isFinishing);
        // Passing the patient's id "1001" opens that patient's lunch for the provider.
        MealSoFarActivity provider = screens.open(MealSoFarActivity.class, new MealSoFarParameters(new MealType.Lunch(), today, "1001"));
        row = photoNote(provider, "Ate at the desk");
        assertEquals(saved.get("photo").getAsString(), photoUrl(provider));
        assertEquals(View.VISIBLE, row.findViewById(R.id.photo_image_view).getVisibility());
        // Both add buttons are gone for the provider, so the photo and note can only be viewed.
        assertEquals(View.GONE, row.findViewById(R.id.add_photo_button).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.add_note_button).getVisibility());
    }
}
