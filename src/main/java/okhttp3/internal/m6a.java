/*
 * Supplies one fixed object, possibly null, on every get. Two instances are equal when v5a.equal
 * accepts their held objects. The hash is that of a one-element array holding the object, and
 * toString wraps String.valueOf of the object in Suppliers.ofInstance(...).
 */
package okhttp3.internal;

import java.io.Serializable;
import java.util.Arrays;

final class m6a implements Serializable, e6a {
    final Object instance;

    m6a(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof m6a) {
            Object thisInstance = this.instance;
            Object otherInstance = ((m6a) obj).instance;
            return v5a.equal(thisInstance, otherInstance);
        }
        return false;
    }

    /**
     * Arrays.hashCode accepts a null instance, and so does toString.
     */
    @Override
    public final int hashCode() {
        Object instance = this.instance;
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        String objectsToStringHelper = String.valueOf(this.instance);
        // The capacity covers the object's text plus the 21-character prefix.
        return new StringBuilder(
                objectsToStringHelper.length() + 21).append("Suppliers.ofInstance(")
                .append(objectsToStringHelper).append(")").toString();
    }
}
