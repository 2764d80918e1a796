package com.norrorex.bodysite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the screen tests look for on a screen. */
public final class Views {
    private Views() {
    }

    /** The shown view under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        return find(root, text, true);
    }

    /** The view under root whose text is text, shown or not, or null. */
    public static TextView anyText(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean shown) {
        if (root instanceof TextView && (!shown || root.isShown()) && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text, shown);
            if (found != null) return found;
        }
        return null;
    }
}
