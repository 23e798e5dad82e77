/*
 * Predicate that casts its argument to Double and delegates to DoubleLimitRules.
 */
package app.ads.internal;

public final class FloatValidator implements Predicate2 {

    @Override
    public final boolean test(Object value) {
        return DoubleLimitRules.check((Double) value);
    }
}
