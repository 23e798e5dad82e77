/*
 * Calls setAllowSystemGeneratedContextualActions and returns the builder for chaining.
 */
package okhttp3.internal;

import android.app.Notification;

public final class dq2 {
   public static Notification.Builder a(Notification.Builder builder, boolean allowed) {
      return builder.setAllowSystemGeneratedContextualActions(allowed);
   }
}
