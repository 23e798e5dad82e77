package app.ads.internal;

import android.content.Context;

import com.pellato.global.frameworks.App;

/**
 * Whether the Kinotochka source is searched. Reads the "Global" preferences of the application.
 */
public class ServiceKinotochkaPrefs {
    public static boolean get() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_kinotochka", true);
    }
}
