/*
 * Assigns a group key to a Notification.Builder and returns that builder for chaining.
 */
package app.ads.internal;

import android.app.Notification;

public final class NotificationGroupHelper {
    public static Notification.Builder applyGroup(Notification.Builder builder, String str) {
        return builder.setGroup(str);
    }
}
