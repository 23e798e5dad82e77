/*
 * Sets the public version of a notification on a builder and returns the builder so calls can
 * chain.
 */
package okhttp3.internal;

import android.app.Notification;

public final class nq2 {
  public static Notification.Builder a(Notification.Builder builder, Notification notification) {
    return builder.setPublicVersion(notification);
  }
}
