/*
 * Predicate that casts its argument to String and returns q20.d on it.
 */
package okhttp3.internal;

public final class m20 implements j14 {
    @Override
    public final boolean a(Object str) {
        return q20.d((String)str);
    }
}
