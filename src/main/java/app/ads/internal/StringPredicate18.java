/*
 * Casts each tested object to String and returns VariableTemplate2.isNonEmptyValue for it.
 */
package app.ads.internal;

public final class StringPredicate18 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return VariableTemplate2.isNonEmptyValue((String) obj);
    }
}
