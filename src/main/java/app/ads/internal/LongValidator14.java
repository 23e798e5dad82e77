/*
 * Casts the argument to Long and delegates the check to ListUtils.validate.
 */
package app.ads.internal;

public final class LongValidator14 implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return ListUtils.validate((Long) value);
    }
}
