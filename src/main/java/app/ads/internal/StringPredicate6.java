/*
 * Casts the tested object to String and returns Validation.isValid for it.
 */
package app.ads.internal;

public final class StringPredicate6 implements Predicate2 {
    @Override // app.ads.internal.Predicate2
    public final boolean test(Object o) {
        return Validation.isValid((String) o);
    }
}
