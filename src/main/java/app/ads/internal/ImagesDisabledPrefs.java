package app.ads.internal;

import android.content.Context;

/**
 * Whether posters and avatars are switched off in the lists (no image is loaded then).
 */
public class ImagesDisabledPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("images_disabled", false);
    }
}
