package app.ads.internal;

import android.os.Build;
import android.os.Environment;

/**
 * Whether the app may manage all files on shared storage (Android 11+); before Android 11 the
 * ordinary storage permission applies, so this answers true.
 */
public class AllFilesAccess {
    public static boolean isGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }
}
