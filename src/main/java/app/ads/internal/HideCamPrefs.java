package app.ads.internal;

import android.content.Context;

/**
 * Whether CAM-quality releases are left out of the Filmix favourites list.
 */
public class HideCamPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("hide_cam", false);
    }
}
