/*
 * Adds a person URI to a notification builder and returns the builder.
 */
package okhttp3.internal;

import android.app.Notification;

public final class pq2 {
    public static Notification.Builder a(Notification.Builder builder, String personUri) {
        return builder.addPerson(personUri);
    }
}
