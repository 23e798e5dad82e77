package okhttp3.internal;

import android.app.Notification;

/**
 * Sets the sort key on an Android notification builder and returns the builder.
 */
public final class iq2 {
    public static Notification.Builder a(Notification.Builder builder, String str) {
        return builder.setSortKey(str);
    }
}
