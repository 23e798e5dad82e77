/*
 * Keeps the Alloha refer address in the "Global" preferences. get hands it back with its "(rnd)"
 * placeholder filled by a new random page name on every call.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.MessageFormat;
import java.util.Random;
import java.util.UUID;

public class AllohaReferPrefs {

    public static String get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        String url = prefs.getString("ALLH_REFER", "https://refer.example/(rnd)");
        String id = String.valueOf(new Random().nextInt(6900)).replace(" ", "");
        // substring(14) keeps the last 22 of the 36 UUID characters, so id 512 gives a name like
        // 512-4b1c-9e2f-0a7d3c5e8b21.html. A stored address without (rnd) comes back unchanged.
        String uid = UUID.randomUUID().toString().substring(14).toLowerCase();
        // The "(rnd)" placeholder becomes a random page name
        url = url.replace("(rnd)", MessageFormat.format("{0}-{1}.html", id, uid));
        return url;
    }

    public static void set(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ALLH_REFER", url);
        editor.commit();
    }
}
