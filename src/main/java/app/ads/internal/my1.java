/*
 * Static wrapper that returns ActivityManager's historical process exit reasons for a package, a
 * pid and a maximum count.
 */
package app.ads.internal;

import android.app.ActivityManager;

import java.util.List;

public final class my1 {
    public static List a(ActivityManager activityManager, String packageName, int pid, int maxNum) {
        return activityManager.getHistoricalProcessExitReasons(packageName, pid, maxNum);
    }
}
