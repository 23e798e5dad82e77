package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * Turn flag of the Nlook fallback ad: AdsHelper shows Nlook when it is set and clears it, and sets it
 * otherwise, so Nlook comes on every second failed interstitial. Kept in the "Global" preferences.
 */
public class NlookAdState {
    public static boolean shouldShow() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("nlook_turn", false);
    }

    public static void setShouldShow(boolean show) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("nlook_turn", show);
        editor.commit();
    }
}
