/*
 * Tests a Long argument with the visibility percentage template validity check.
 */
package app.ads.internal;

public final class LongValidityPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return VisibilityActionTemplate.isValidVisibilityPercentageTemplate((Long) obj);
    }
}
