/*
 * Reads and writes the integer "v_disfrom" in the "Global" preferences, 0 until set, and set
 * commits synchronously.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class VDisfromPrefs {
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("v_disfrom",0);
    }

    public static void set(Context context,int from){
        SharedPreferences sp = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        sp.edit().putInt("v_disfrom",from).commit();
    }
}
