package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether ad has created the app's Android TV home screen channels; kept in the "Global"
 * preferences.
 */
public class TvChannelsCreatedPrefs {
    public static void set(Context context, boolean created) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("tv_channels_created", created);
        editor.commit();
    }
}
