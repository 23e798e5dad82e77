package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * HTML of the Nlook ad page, received from the remote config key "nlook" and shown by Nlook.
 */
public class NlookHtmlPrefs {
    public static String get() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getString("nlook_html", "");
    }

    public static void set(String value) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("nlook_html", value);
        editor.commit();
    }
}
