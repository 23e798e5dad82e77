/*
 * j14 predicate that casts its input to Long and delegates to h00.check.
 */
package okhttp3.internal;

public final class b00 implements j14 {

    @Override
    public final boolean test(Object obj) {
        return h00.check((Long) obj);
    }
}
