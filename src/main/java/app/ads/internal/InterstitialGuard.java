package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps interstitials apart: at most one every three minutes. isBlocked answers false (and
 * records the time) when the last allowed interstitial is older than that, else true.
 */
public class InterstitialGuard {
    private static final long MIN_INTERVAL_MS = 3 * 60 * 1000L;

    public static boolean isBlocked(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = prefs.getLong("interstitial_last_time", 0L);
        if (now - last < MIN_INTERVAL_MS && now >= last) {
            return true;
        }
        prefs.edit().putLong("interstitial_last_time", now).commit();
        return false;
    }
}
