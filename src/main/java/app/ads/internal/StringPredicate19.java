/*
 * Predicate that casts its argument to String and tests it with VariableTemplate2.matches; a
 * non-String argument throws ClassCastException.
 */
package app.ads.internal;

public final class StringPredicate19 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return VariableTemplate2.matches((String) obj);
    }
}
