package app.ads.internal;

import android.content.Context;

/**
 * Whether the rating badge is shown on Filmix grid items that carry no series status; on unless
 * switched off in the "Global" preferences.
 */
public class RatingUtils {
    public static boolean isRatingEnabled(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("show_rating", true);
    }
}
