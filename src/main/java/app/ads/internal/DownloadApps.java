package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Download apps the user can pick in settings: the system download manager ("Системный") and
 * the known download managers that are installed. The choice itself is kept by DownloaderServicePrefs.
 */
public class DownloadApps {
    private static final String[][] DOWNLOADERS = {
            {"ADM", "com.dv.adm"},
            {"ADM Pro", "com.dv.adm.pay"},
            {"1DM", "idm.internet.download.manager"},
            {"1DM+", "idm.internet.download.manager.plus"},
    };

    /** Names in the order the settings spinner shows them; the system one is always first. */
    public static List<String> names(Context context) {
        List<String> names = new ArrayList<>();
        names.add("Системный");
        PackageManager packageManager = context.getPackageManager();
        for (String[] downloader : DOWNLOADERS) {
            try {
                packageManager.getPackageInfo(downloader[1], 0);
                names.add(downloader[0]);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return names;
    }

    /** Position of the chosen downloader (DownloaderServicePrefs) in names(); 0 when it is no longer installed. */
    public static int chosenPosition(Context context) {
        int index = names(context).indexOf(DownloaderServicePrefs.get(context));
        return index < 0 ? 0 : index;
    }
}
