/*
 * Predicate that casts its argument to Long and tests it with RadiusTemplate.isValidRadius; a
 * non-Long argument throws ClassCastException.
 */
package app.ads.internal;

public final class LongPredicate19 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return RadiusTemplate.isValidRadius((Long) obj);
    }
}
