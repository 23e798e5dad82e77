/*
 * Sets the notification timeout in milliseconds and returns the builder for chaining.
 */
package okhttp3.internal;

import android.app.Notification;

public final class dr2 {
   public static Notification.Builder a(Notification.Builder builder, long durationMs) {
      return builder.setTimeoutAfter(durationMs);
   }
}
