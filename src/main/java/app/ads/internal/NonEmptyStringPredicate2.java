/*
 * Predicate that casts its argument to String and checks it with
 * VariableValueTemplate.isValueValid.
 */
package app.ads.internal;

public final class NonEmptyStringPredicate2 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return VariableValueTemplate.isValueValid((String) obj);
    }
}
