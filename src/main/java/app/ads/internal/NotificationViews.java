/*
 * Static helper that sets custom RemoteViews content on a Notification.Builder and returns the
 * result of that call for chaining.
 */
package app.ads.internal;

import android.app.Notification;
import android.widget.RemoteViews;

public final class NotificationViews {
    public static Notification.Builder setCustomContent(Notification.Builder builder, RemoteViews content) {
        return builder.setCustomContentView(content);
    }
}
