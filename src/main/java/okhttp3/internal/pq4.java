/*
 * Returns the app standby bucket that the given UsageStatsManager reports.
 */
package okhttp3.internal;

import android.app.usage.UsageStatsManager;

public final class pq4 {
    public static int a(UsageStatsManager usageStatsManager) {
        return usageStatsManager.getAppStandbyBucket();
    }
}
