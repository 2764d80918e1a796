package com.norrorex.bodysite.presentation.tracking;

import static com.norrorex.bodysite.MainLooper.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norrorex.bodysite.dal.Backend;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;

/** What the tracking tests do as a user: wait for the screen, find a text, type into a dialog, open the next screen. */
final class Screens {
    private Screens() {
    }

    /** The backend, once the stub server's port is free (other builds on this machine may hold it a while). */
    static Backend backend() throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                return new Backend();
            } catch (BindException e) {
                if (tries == 600) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** The first view under root whose text contains text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing text, once it shows, or the row around it that takes the taps. */
    static View waitFor(Activity activity, String text) {
        waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** Types into the input dialog that is showing and confirms it. */
    static void enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        DialogInputExtKt.getInputField((MaterialDialog) dialog).setText(text);
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
    }

    /** Builds the screen the activity started last. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertTrue(intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
