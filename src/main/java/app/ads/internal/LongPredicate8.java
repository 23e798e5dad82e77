/*
 * Casts its argument to Long and tests it with EdgeInsetsTemplate.isLeftDefaultValid.
 */
package app.ads.internal;

public final class LongPredicate8 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return EdgeInsetsTemplate.isLeftDefaultValid((Long) obj);
    }
}
