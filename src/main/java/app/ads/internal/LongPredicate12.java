/*
 * Casts the argument to Long, so other types throw, then checks it with LongValueChecks.isValid.
 */
package app.ads.internal;

public final class LongPredicate12 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return LongValueChecks.isValid((Long) obj);
    }
}
