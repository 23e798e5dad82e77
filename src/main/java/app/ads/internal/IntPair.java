/*
 * Immutable pair of int bounds, start and end, fixed at construction.
 */
package app.ads.internal;

final class IntPair {

    final int start;
    final int end;

    IntPair(IntPairTable table, int start, int end) {
        this.start = start;
        this.end = end;
    }
}
