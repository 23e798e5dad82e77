package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * Whether a title is on the list of titles the searches must not show. The list is kept in the
 * "Global" preferences under "blocked_titles", one title per line; a title matches when it
 * starts with a listed entry, ignoring case.
 */
public class BlockedTitlesPrefs {
    public static boolean isBlocked(String title) {
        if (title == null) {
            return false;
        }
        SharedPreferences prefs = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE);
        String list = prefs.getString("blocked_titles", "");
        String lower = title.trim().toLowerCase();
        for (String entry : list.split("\n")) {
            String blocked = entry.trim().toLowerCase();
            if (blocked.length() > 0 && lower.startsWith(blocked)) {
                return true;
            }
        }
        return false;
    }
}
