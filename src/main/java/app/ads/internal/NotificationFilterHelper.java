/*
 * Returns the notification manager's current interruption filter, as reported by the platform.
 */
package app.ads.internal;

import android.app.NotificationManager;

public final class NotificationFilterHelper {
    public static int getInterruptionFilter(NotificationManager notificationManager) {
        return notificationManager.getCurrentInterruptionFilter();
    }
}
