package com.norrorex.bodysite.presentation.tracking.food;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The stub server's key of a day. */
final class TemporalKey {
    static String of(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }
}
