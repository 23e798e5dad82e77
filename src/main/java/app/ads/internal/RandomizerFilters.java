package app.ads.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import ru.dalsanix.khd.apq.R;

/**
 * Filmix catalogue filter lists for the Randomizer spinners, as JSON objects mapping "f" + id to
 * a display name: a gives the countries, b the genres. Both are read from raw resources.
 */
public class RandomizerFilters {

    public static String countries(Context context) {
        return c(context, R.raw.filmix_countries);
    }

    public static String genres(Context context) {
        return c(context, R.raw.filmix_genres);
    }

    private static String c(Context context, int resId) {
        // An unreadable resource gives the empty object, so the spinner keeps only its first item.
        try {
            InputStream in = context.getResources().openRawResource(resId);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return "{}";
        }
    }
}
