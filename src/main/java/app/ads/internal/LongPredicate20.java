/*
 * Predicate that casts its argument to Long and checks it with DivAnimation.isValidStartDelay.
 */
package app.ads.internal;

public final class LongPredicate20 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return DivAnimation.isValidStartDelay((Long) obj);
    }
}
