/*
 * Immutable holder for one iv8 value fixed at construction.
 */
package app.ads.internal;

public final class wu8 {
    public final iv8 a;

    public wu8(iv8 value) {
        this.a = value;
    }
}
