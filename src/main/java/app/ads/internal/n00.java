/*
 * Casts the value to Long and tests it with o10.v.
 */
package app.ads.internal;

public final class n00 implements j14 {
    @Override
    public final boolean a(Object value) {
        return o10.v((Long) value);
    }
}
