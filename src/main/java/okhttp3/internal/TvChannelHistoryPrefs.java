package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Id of the app's history (last seen) channel on the Android TV home screen, stored by ad when
 * it creates the channel; kept in the "Global" preferences.
 */
public class TvChannelHistoryPrefs {
    public static void set(Context context, long channelId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putLong("tv_channel_history", channelId);
        editor.commit();
    }
}
