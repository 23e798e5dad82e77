package app.ads.internal;

import android.content.Context;

/**
 * Base URL of the VideoFrame player site.
 */
public class VideoframeDomainPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("videoframe_domain", "https://videoframe.space");
    }
}
