package app.ads.internal;

import android.content.pm.PackageInfo;

import com.pellato.global.frameworks.App;

public class InstallerChecker {

    /**
     * Returns false if the lookup fails or no installer is recorded, since every exception,
     * including one from a null installer name, is swallowed.
     */
    public static boolean isInstalledFromVkStore() {
        boolean rustore = false;

        try {
            PackageInfo pack_info = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0);
            String installersVk = App.getAppContext().getPackageManager().getInstallerPackageName(pack_info.packageName);
            rustore = installersVk.contains("ru.vk.store");
        } catch (Exception ignore) {
        }
        return rustore;
    }
}
