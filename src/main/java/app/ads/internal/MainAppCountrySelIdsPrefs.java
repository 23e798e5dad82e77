package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Indexes of the countries picked in the MainApp country filter, kept as "0 3 " in the "Global"
 * preferences (same format as MainAppCategorySelIdsPrefs for categories).
 */
public class MainAppCountrySelIdsPrefs {

    /**
     * Parses space-separated integers, so "3 12 7" gives [3, 12, 7]. If nothing is stored, the
     * result is an empty array.
     */
    public static Integer[] get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        String text_ids = preferences.getString("main_app_country_sel_ids", "");
        if (text_ids.length() > 0) {
            String[] text_arr = text_ids.split(" ");
            Integer[] ret = new Integer[text_arr.length];
            for (int i=0; i<text_arr.length; i++) {
                // A non-numeric token throws NumberFormatException. A leading or doubled space
                // produces an empty token, which also throws.
                ret[i] = Integer.parseInt(text_arr[i]);
            }
            return ret;
        } else {
            return new Integer[0];
        }
    }
    /**
     * ids must use the single-space format that get() splits on. commit() writes synchronously.
     */
    public static void set(Context context, String ids) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        e.putString("main_app_country_sel_ids", ids);
        e.commit();
    }
}
