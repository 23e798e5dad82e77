/*
 * Casts its argument to String and tests it with CollectionUtils.isValid.
 */
package app.ads.internal;

public final class StringPredicate9 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return CollectionUtils.isValid((String) obj);
    }
}
