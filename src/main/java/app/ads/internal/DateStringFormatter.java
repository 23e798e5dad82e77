package app.ads.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateStringFormatter {

    /**
     * Input is epoch seconds, scaled by 1000 for Date. Null or non-numeric input comes back
     * unchanged. The month name and date follow the default locale and time zone.
     */
    public static String formatTimestamp(String input) {
        String result;
        try {
            // Convert the timestamp to a long value
            long timestamp = Long.parseLong(input);

            // Create a SimpleDateFormat object with the desired format pattern
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

            // Format the timestamp to the desired format
            result = dateFormat.format(new Date(timestamp * 1000));
        } catch (Exception e) {
            result = input; // Return the original value if formatting fails
        }

        return result;
    }
}
