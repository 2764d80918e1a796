/*
 * Hosts JournalFragment under Robolectric for the logged-in patient and tests its three pager
 * tabs: posts, albums and documents. setUp builds the host through an ActivityController so a test
 * can recreate it; tab() switches page, runs the main looper and finds the child fragment for that
 * page; add() presses the fragment's plus view and submits text through its input dialog. Tests
 * check listing and adding posts and albums, opening an album, downloading and opening a document,
 * a 404 toast for a removed document, and refusing a file name that points outside the cache.
 */
package com.norrorex.bodysite.presentation.journal;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The Journal tab, hosted as Robolectric hosts a fragment, for the logged-in patient. */
@RunWith(RobolectricTestRunner.class)
public class JournalFragmentTest {
    private Backend backend;
    /**
     * Kept so a test can recreate the activity; the activity field still holds the first instance
     * afterwards.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private JournalFragment journal;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        journal = new JournalFragment();
        // commitNow attaches the fragment at once, so its view exists when tab() runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, journal).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    private RecyclerView tab(int position) {
        ((ViewPager) journal.getView().findViewById(R.id.view_pager)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // A new JournalPagerAdapter is built only to learn which class getItem gives for the
        // position; the first child fragment of that class supplies the list, so each page must be
        // a different class whose root view is a RecyclerView.
        return (RecyclerView) journal.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == new JournalPagerAdapter(activity, journal.getChildFragmentManager()).getItem(position).getClass())
                .findFirst().get().getView();
    }

    static String text(RecyclerView list, int position, int id) {
        // The holder at the position must already be bound, or this throws a NullPointerException;
        // callers wait for it first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private void add(String text) {
        // subviewFor gets a throwaway FrameLayout and returns the plus view; after the click,
        // idling lets the input dialog show before it is fetched.
        journal.subviewFor(new FrameLayout(activity)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(text);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }

    @Test
    public void showsThePostsAndSavesANewOneFromThePlusButton() {
        RecyclerView posts = tab(0);
        waitUntil(() -> posts.findViewHolderForAdapterPosition(0) != null);
        // The account starts with one post.
        assertEquals("Started the plan today", text(posts, 0, R.id.text));

        add("Walked 5 km");

        // The new post shows at position 0, above the older one, and the server's journal then
        // holds two entries.
        waitUntil(() -> posts.getAdapter().getItemCount() == 2 && posts.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Walked 5 km", text(posts, 0, R.id.text));
        assertEquals(2, backend.server.account("pat@example.com").getAsJsonArray("journal").size());
    }

    @Test
    public void afterTheScreenIsRecreatedThePlusButtonAddsToTheShownTab() {
        RecyclerView posts = tab(0);
        waitUntil(() -> posts.findViewHolderForAdapterPosition(0) != null);
        // recreate rebuilds the activity and its fragments, so the restored JournalFragment is
        // fetched from the new activity before the tab is shown again.
        controller.recreate();
        journal = (JournalFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        tab(0);

        add("Walked 5 km");

        // Passing means the plus view on the rebuilt screen still adds a post on the server.
        waitUntil(() -> backend.server.account("pat@example.com").getAsJsonArray("journal").size() == 2);
    }

    @Test
    public void showsTheAlbumsCreatesOneAndOpensIt() {
        RecyclerView albums = tab(1);
        waitUntil(() -> albums.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Progress", text(albums, 0, R.id.name));
        // The existing album starts with 0 photos; a new one is added after it at position 1.
        assertEquals("0 photos", text(albums, 0, R.id.count));

        add("Holidays");
        waitUntil(() -> albums.getAdapter().getItemCount() == 2 && albums.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Holidays", text(albums, 1, R.id.name));

        // Opening an album starts AlbumActivity with that album, id a1, as its "Album" extra.
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a1", ((com.norrorex.bodysite.dal.models.photos.Album) started.getSerializableExtra("Album")).getId());
    }

    @Test
    public void downloadsADocumentFromTheServerAndOpensIt() throws Exception {
        RecyclerView documents = tab(2);
        waitUntil(() -> documents.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Welcome letter.pdf", text(documents, 0, R.id.fileNameView));

        // A click downloads the document and starts an ACTION_VIEW intent whose data uri uses the
        // app's provider authority.
        documents.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.norrorex.bodysite.provider", view.getData().getAuthority());
        // The download is written under the external cache dir with the document's own name, and
        // its content must contain that name.
        File file = new File(activity.getExternalCacheDir(), "Welcome letter.pdf");
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("Welcome letter.pdf"));
    }

    @Test
    public void aRemovedDocumentToastsTheServersRefusal() {
        RecyclerView documents = tab(2);
        waitUntil(() -> documents.findViewHolderForAdapterPosition(0) != null);
        // The document is removed on the server after the list has loaded, so the row is still
        // shown and the download gets a 404, shown as a toast with the HTTP status text.
        backend.server.account("pat@example.com").getAsJsonArray("documents").remove(0);

        documents.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 404 Client Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentNamedOutsideTheCacheIsNeitherSavedNorOpened() {
        JsonObject escaping = new JsonObject();
        escaping.addProperty("id", 2);
        // A second document whose name climbs out of its directory with ../ is added before the
        // tab loads, so it shows at position 1.
        escaping.addProperty("filename", "../escape.pdf");
        backend.server.account("pat@example.com").getAsJsonArray("documents").add(escaping);
        RecyclerView documents = tab(2);
        waitUntil(() -> documents.findViewHolderForAdapterPosition(1) != null);

        documents.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The download request is sent; the name is then refused with a toast, and after idling
        // half a second no viewer has started and no escape.pdf exists in the cache dir's parent.
        waitUntil(() -> !backend.server.received("/api/download/").isEmpty());
        waitUntil(() -> "Invalid document file name: ../escape.pdf".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!new File(activity.getExternalCacheDir().getParentFile(), "escape.pdf").exists());
    }
}
