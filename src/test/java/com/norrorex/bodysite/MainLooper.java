package com.norrorex.bodysite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What every screen test does while the app works in the background: lets the main looper run until the condition holds, for ten seconds at most. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        boolean met;
        // Asked once a round: a condition may take what it looks at, such as the next started screen.
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", met);
    }
}
