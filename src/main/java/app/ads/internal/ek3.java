/*
 * Reads and writes the zombie_alert flag in the Global shared preferences; an unset flag reads as
 * false.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ek3 {
	public static boolean a(Context context) {
		return context.getSharedPreferences("Global", 0).getBoolean("zombie_alert", false);
	}

	public static void b(Context context, boolean enabled) {
		SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
		editor.putBoolean("zombie_alert", enabled);
		// commit writes synchronously and blocks until the change is stored.
		editor.commit();
	}
}
