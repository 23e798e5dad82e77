package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationsTimePrefs {
    public static int get(Context context) {
        // Minutes, defaulting to 15 when unset. set saves with commit(), which blocks until the
        // write finishes.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("notifications_time", 15);
    }

    public static void set(Context context, int minutes) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("notifications_time", minutes);
        editor.commit();
    }
}
