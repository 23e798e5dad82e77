/*
 * j14 check that casts the value to Long and returns el1.c.a's verdict.
 */
package okhttp3.internal;

public final class bl1 implements j14 {
    @Override
    public final boolean a(Object value) {
        return el1.c.a((Long) value);
    }
}
