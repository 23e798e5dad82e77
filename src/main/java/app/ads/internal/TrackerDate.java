package app.ads.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the registration time of a tracker row (Unix seconds, as RuTracker's search page gives
 * it) into a "dd.MM.yyyy" date; text that is not a number is returned trimmed as it is.
 */
public class TrackerDate {
    public static String format(String time) {
        if (time == null) {
            return "";
        }
        String value = time.trim();
        try {
            long seconds = Long.parseLong(value);
            return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
