/*
 * Reads the Rutor mirror domain stored as rutor_domain in "Global", or a built-in default URL when
 * none is stored.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RutorDomainPrefs {

    public static String get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return preferences.getString("rutor_domain", "http://mirror.example/open-tor.org");
    }
}
