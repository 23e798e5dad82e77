/*
 * A j14 test that casts the value to String and defers to aa0.c.d.
 */
package okhttp3.internal;

public final class fa0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return aa0.c.d((String) value);
    }
}
