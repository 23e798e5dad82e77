package app.ads.internal;

import android.content.Context;

import com.pellato.global.frameworks.App;

/**
 * Value of the "RCPC" cookie sent with site requests, kept in the application's "Global"
 * preferences; empty until one is stored.
 */
public class RcpcCookiePrefs {
    public static String get() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rcpc_cookie", "");
    }
}
