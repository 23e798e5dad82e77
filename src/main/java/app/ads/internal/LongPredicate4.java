/*
 * Casts the tested object to Long and returns EdgeInsetsTemplate.isTopValid for it.
 */
package app.ads.internal;

public final class LongPredicate4 implements Predicate2 {
    @Override // app.ads.internal.Predicate2
    public final boolean test(Object o) {
        return EdgeInsetsTemplate.isTopValid((Long) o);
    }
}
