/*
 * Calls setForegroundServiceBehavior on builder and returns that call's builder, so the call can
 * be chained.
 */
package okhttp3.internal;

import android.app.Notification;

public final class gq2 {

    public static Notification.Builder a(Notification.Builder builder, int behavior) {
        return builder.setForegroundServiceBehavior(behavior);
    }

}
