/*
 * Tests a value by casting it to Double and delegating to pd0.C.
 */
package okhttp3.internal;

public final class jc0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return pd0.C((Double) value);
    }
}
