/*
 * Runs the album screen for one of the logged-in patient's albums: it answers the gallery button's
 * ACTION_GET_CONTENT request with a temp file, checks that the photo reaches the server's album
 * and that the screen's result reports the update, then deletes the album and checks the deletion
 * result. Here the Backend is built inside the test, so tearDown needs the test to have set the
 * field.
 */
package com.norrorex.bodysite.presentation.journal.photos.album;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.dal.Backend;
import com.norrorex.bodysite.dal.models.photos.Album;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    private Backend backend;

    @After
    public void tearDown() throws Exception {
        backend.server.shutdown();
    }

    @Test
    public void addsAPhotoFromTheGalleryThenDeletesTheAlbum() throws Exception {
        backend = new Backend();
        backend.login("pat@example.com", "secret1");
        // The server's album is read first so its photos array can be watched after the upload.
        JsonObject album = backend.server.account("pat@example.com").getAsJsonArray("albums").get(0).getAsJsonObject();
        // The Album with id a1 is passed under the class's simple name, the key the screen reads.
        Intent intent = new Intent(backend.context, AlbumActivity.class).putExtra(Album.class.getSimpleName(), new Album("a1", "Progress", 0, null));
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();

        activity.findViewById(R.id.gallery_button).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A three-byte temp file is returned as the picked content through a file uri.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        waitUntil(() -> album.getAsJsonArray("photos").size() == 1);
        // The server album gains one photo whose "jpeg" field must equal the fixed encoded form of
        // those three bytes.
        assertEquals("AQID", album.getAsJsonArray("photos").get(0).getAsJsonObject().get("jpeg").getAsString());
        waitUntil(() -> shadowOf(activity).getResultIntent() != null);
        // The upload also sets an AlbumUpdated result whose details list one image.
        AlbumResult.AlbumUpdated updated = (AlbumResult.AlbumUpdated) shadowOf(activity).getResultIntent().getSerializableExtra("AlbumResult");
        assertEquals(1, updated.getAlbumDetails().getImages().size());

        activity.findViewById(R.id.delete_button).performClick();
        // Deleting finishes the activity with RESULT_OK and an AlbumDeleted result holding the
        // remaining albums, none here, and empties the server's album list.
        waitUntil(activity::isFinishing);
        AlbumResult.AlbumDeleted deleted = (AlbumResult.AlbumDeleted) shadowOf(activity).getResultIntent().getSerializableExtra("AlbumResult");
        assertEquals(0, deleted.getAlbums().length);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(backend.server.account("pat@example.com").getAsJsonArray("albums").size() == 0);
    }
}
