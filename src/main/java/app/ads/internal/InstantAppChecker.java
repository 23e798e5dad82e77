/*
 * Static wrapper that reports whether the running app is an instant app, using
 * PackageManager.isInstantApp.
 */
package app.ads.internal;

import android.content.pm.PackageManager;

public final class InstantAppChecker {
    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }
}
