/*
 * Predicate that casts its argument to String and delegates to StringRules.isValid.
 */
package app.ads.internal;

public final class StringPredicate11 implements Predicate2 {
    @Override public final boolean test(Object obj) {
        return StringRules.isValid((String) obj);
    }
}
