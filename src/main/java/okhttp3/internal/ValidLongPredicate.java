/*
 * Predicate that casts its argument to Long and checks it with ValueChecks.isValid.
 */
package okhttp3.internal;

public final class ValidLongPredicate implements Predicate2 {
    @Override
    public final boolean test(Object l) {
        return ValueChecks.isValid((Long) l);
    }
}
