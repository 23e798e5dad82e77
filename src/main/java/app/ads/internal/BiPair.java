/*
 * Immutable pair of two TimeUsPosition values with ordered equality, a matching hash and a compact
 * bracketed text form.
 */
package app.ads.internal;

public final class BiPair {
    public final TimeUsPosition first;
    public final TimeUsPosition second;

    public BiPair(TimeUsPosition position1, TimeUsPosition position2) {
        this.first = position1;
        this.second = position2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class, then compares both positions in order, so a pair (a, b) does
        // not equal (b, a).
        if (obj != null && BiPair.class == obj.getClass()) {
            BiPair other = (BiPair) obj;
            return first.equals(other.first) && second.equals(other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order-sensitive combination matching equals: swapping the two positions usually changes
        // the hash.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public final String toString() {
        TimeUsPosition pos1 = first;
        TimeUsPosition pos2 = second;
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(pos1.toString());
        // Equal positions print once, e.g. "[p]" instead of "[p, p]"; different ones print as
        // "[p1, p2]".
        sb.append(pos1.equals(pos2) ? "" : ", ".concat(pos2.toString()));
        sb.append("]");
        return sb.toString();
    }
}
