/*
 * Stores and reads a space-separated list of country numbers in the private Global preferences
 * file under a single key. getSelectedCountries splits the saved string on single spaces and
 * parses each piece, returning an empty array when nothing is stored; setSelectedCountries writes
 * the given string as is.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ce3 {
    public static Integer[] getSelectedCountries(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        String selected_countries = preferences.getString("filter_selected_countries", "");
        if (selected_countries.length() > 0) {
            String[] temp = selected_countries.split(" ");
            Integer[] selectedCountries = new Integer[temp.length];
            for (int i = 0; i < temp.length; i++) {
                // For example, "12 7" gives {12, 7}; a non-numeric piece, a leading space or a
                // doubled space leaves a piece that parseInt rejects with NumberFormatException.
                selectedCountries[i] = Integer.parseInt(temp[i]);
            }
            return selectedCountries;
        } else {
            return new Integer[]{};
        }
    }

    public static void setSelectedCountries(Context context, String counties) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("filter_selected_countries", counties);
        editor.commit();
    }
}
