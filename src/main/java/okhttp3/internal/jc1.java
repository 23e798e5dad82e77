/*
 * Tests a value by casting it to Long and delegating to id1.S.
 */
package okhttp3.internal;

public final class jc1 implements j14 {
    @Override
    public final boolean a(Object value) {
        return id1.S((Long) value);
    }
}
