/*
 * Implements wr8 with one mutable public iv8 field; instances come only through the constructor
 * taking a vt8 marker.
 */
package app.ads.internal;

final class wt8 implements wr8 {
    public iv8 a;

    private wt8() {
    }

    wt8(vt8 marker) {
        this();
    }
}
