package app.ads.internal;

import android.content.Context;

/**
 * Whether the CDNMovies source is searched. Kept in the "Global" preferences.
 */
public class ServiceCdnmoviesPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_cdnmovies", true);
    }
}
