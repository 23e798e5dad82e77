/*
 * Returns true when the installer package name recorded for this app's own package contains
 * ru.vk.store; any failure, including a null installer name, leaves the result false.
 */
package app.ads.internal;

import android.content.pm.PackageInfo;

import android.content.Context;

public class InstallerChecker {

    public static boolean b(Context context) {
        boolean rustore = false;

        try {
            PackageInfo pack_info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String installersVk = context.getPackageManager().getInstallerPackageName(pack_info.packageName);
            rustore = installersVk.contains("ru.vk.store");
        } catch (Exception ignore) {
        }
        return rustore;
    }
}
