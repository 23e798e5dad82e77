package app.ads.internal;

import android.content.Context;

/**
 * Whether the FilmixEx (site pages) source is searched.
 */
public class ServiceFilmixexPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_filmixex", true);
    }
}
