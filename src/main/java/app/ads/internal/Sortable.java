/*
 * Wraps one public mutable value and declares Comparable on it.
 */
package app.ads.internal;

final class Sortable implements Comparable {
    public Object value;

    public final int compareTo(Object other) {
        throw null;
    }
}
