/*
 * Supplies a Notification.Builder to code that assembles notifications.
 */
package app.ads.internal;

import android.app.Notification;

public interface NotificationBuilderProvider {
	Notification.Builder getNotificationBuilder();
}
