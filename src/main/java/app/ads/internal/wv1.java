/*
 * tn3 implementation holding one yv1 value fixed at construction.
 */
package app.ads.internal;

public final class wv1 implements tn3 {
    public final yv1 a;

    public wv1(yv1 value) {
        this.a = value;
    }
}
