/*
 * Tests the running Android version: released builds are judged by SDK_INT alone, while preview
 * builds one level below also pass when their codename sorts at or after the target's.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.Locale;

public class VersionUtil {
    protected static boolean isAtLeastCodename(String targetCodename, String platformCodename) {
        // Release builds report the codename REL, so only previews take the codename comparison.
        if ("REL".equals(platformCodename)) {
            return false;
        } else {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps case mapping independent of the device language; for example,
            // TIRAMISU compared with S is positive, so the result is true.
            return platformCodename.toUpperCase(locale).compareTo(targetCodename.toUpperCase(locale)) >= 0;
        }
    }

    @Deprecated
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @Deprecated
    @SuppressLint({"RestrictedApi"})
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31 || Build.VERSION.SDK_INT >= 30 && isAtLeastCodename("S", Build.VERSION.CODENAME);
    }

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 32 && isAtLeastCodename("Tiramisu", Build.VERSION.CODENAME);
    }
}
