/*
 * Ordering that reverses another by swapping the arguments to compare; reversing it again returns
 * the wrapped ordering instead of stacking wrappers.
 */
package app.ads.internal;

import java.io.Serializable;

final class ReverseComparator extends BaseOrdering implements Serializable {
    final BaseOrdering forward;

    ReverseComparator(BaseOrdering ordering) {
        this.forward = ordering;
    }

    public final BaseOrdering reverse() {
        return this.forward;
    }

    public final int compare(Object obj, Object obj2) {
        // For example, if forward ranks 1 before 2, this compares 2 with 1 and so ranks 2 first.
        return this.forward.compare(obj2, obj);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.forward.equals(((ReverseComparator) obj).forward);
        }
        return false;
    }

    public final int hashCode() {
        // Negation keeps the hash consistent with equals, which compares only the wrapped
        // orderings.
        return -this.forward.hashCode();
    }

    public final String toString() {
        return this.forward.toString().concat(".reverse()");
    }
}
