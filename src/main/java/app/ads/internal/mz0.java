/*
 * Casts the value to String and tests it with j01.C.
 */
package app.ads.internal;

public final class mz0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return j01.C((String) value);
    }
}
