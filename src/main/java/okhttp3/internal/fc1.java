/*
 * A j14 test that casts the value to Long and defers to id1.B.
 */
package okhttp3.internal;

public final class fc1 implements j14 {
    @Override
    public final boolean a(Object value) {
        return id1.B((Long) value);
    }
}
