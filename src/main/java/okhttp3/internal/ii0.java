/*
 * Tests a value by casting it to Double and passing it to zi0.D.
 */
package okhttp3.internal;

public final class ii0 implements j14 {
    @Override
    public final boolean a(Object t) {
        return zi0.D(((Double) t));
    }
}
