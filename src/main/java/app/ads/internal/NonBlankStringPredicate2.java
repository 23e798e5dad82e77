/*
 * Predicate that casts its argument to String and checks it with TextValidators.isValid.
 */
package app.ads.internal;

public final class NonBlankStringPredicate2 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return TextValidators.isValid((String) obj);
    }
}
