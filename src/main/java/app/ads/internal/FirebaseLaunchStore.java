package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Visit counter of the profile screens (0, 1, 2) that AdsHelper uses to show an interstitial on every
 * third visit, kept in the "Global" preferences.
 */
public class FirebaseLaunchStore {
    public static int getLaunchCount(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("profile_visits_count", 0);
    }

    public static void setLaunchCount(Context context, int count) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("profile_visits_count", count);
        editor.commit();
    }
}
