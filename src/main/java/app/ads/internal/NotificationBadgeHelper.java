/*
 * Sets the badge icon type on a Notification.Builder and returns that builder for chaining.
 */
package app.ads.internal;

import android.app.Notification;

public final class NotificationBadgeHelper {
    public static Notification.Builder setBadgeType(Notification.Builder builder, int i) {
        return builder.setBadgeIconType(i);
    }
}
