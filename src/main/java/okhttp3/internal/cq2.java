package okhttp3.internal;

import android.app.Notification;
import android.app.Person;

/**
 * Adds a person to the notification and returns the same builder for chaining.
 */
public final class cq2 {
    public static Notification.Builder a(Notification.Builder builder, Person person) {
        return builder.addPerson(person);
    }
}
