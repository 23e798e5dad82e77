/*
 * Declares an AutoValue type holding two strings; create builds it through LibraryVersion with the
 * arguments in order.
 */
package app.ads.internal;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class KeyPair {
    static KeyPair create(String first, String second) {
        return new LibraryVersion(first, second);
    }

    public abstract String getFirstValue();

    public abstract String getSecondValue();
}
