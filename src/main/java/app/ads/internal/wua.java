/*
 * Creates kxa instances bound to this object; the int constructor argument is discarded.
 */
package app.ads.internal;

public final class wua {
    public wua(int ignored) {
    }

    public final kxa a() {
        return new kxa(this, null);
    }
}
