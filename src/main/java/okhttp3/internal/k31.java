/*
 * Validator that passes the value, cast to Long, to n31.b.
 */
package okhttp3.internal;

public final class k31 implements j14 {
    @Override
    public final boolean a(Object value) {
        return n31.b((Long) value);
    }
}
