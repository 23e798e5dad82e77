/*
 * Singleton ordering that compares Comparables in descending natural order, with inverse returning
 * NaturalOrdering.INSTANCE.
 */
package app.ads.internal;

import java.io.Serializable;

final class ReverseNaturalOrdering extends BaseOrdering implements Serializable {
    static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    private ReverseNaturalOrdering() {
    }

    @Override
    public final BaseOrdering inverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null first argument throws NullPointerException, even when both arguments are null.
        comparable.getClass();
        if (comparable == comparable2) {
            return 0;
        }
        // Swapping the receiver reverses the order: compare(1, 2) calls 2.compareTo(1), which
        // gives a positive result.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

}
