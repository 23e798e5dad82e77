/*
 * A j14 test that casts the value to String and defers to b90.c.
 */
package okhttp3.internal;

public final class f90 implements j14 {
    @Override
    public final boolean a(Object value) {
        return b90.c.a((String) value);
    }
}
