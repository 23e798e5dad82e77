/*
 * Casts the value to String and tests it with o04.b.
 */
package app.ads.internal;

public final class n04 implements j14 {
    @Override
    public final boolean a(Object value) {
        return o04.b((String) value);
    }
}
