package okhttp3.internal;

import android.app.Notification;

public final class cr2 {
    /**
     * Sets the notification's shortcut id and returns the same builder for chaining.
     */
    public static Notification.Builder a(Notification.Builder builder, String shortcutId) {
        return builder.setShortcutId(shortcutId);
    }
}
