package app.ads.internal;

import android.content.Context;

/**
 * Whether the FilmixEx (site pages) source is searched.
 */
public class ServiceFilmixexPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_filmixex", true);
    }
}
