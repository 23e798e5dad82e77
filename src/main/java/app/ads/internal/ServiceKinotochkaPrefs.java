package app.ads.internal;

import com.pellato.global.frameworks.App;

/**
 * Whether the Kinotochka source is searched. Reads the "Global" preferences of the application.
 */
public class ServiceKinotochkaPrefs {
    public static boolean a() {
        return App.getAppContext().getSharedPreferences("Global", 0).getBoolean("service_kinotochka", true);
    }
}
