package app.ads.internal;

import android.content.Context;

import com.pellato.global.frameworks.App;

/**
 * Whether the TV interstitial is the app's own CyberAd screen instead of a Yandex ad; off unless
 * the "cyber_ad" flag is stored in the "Global" preferences.
 */
public class CyberAdChecker {
    public static boolean isEnabled() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("cyber_ad", false);
    }
}
