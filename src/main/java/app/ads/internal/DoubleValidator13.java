/*
 * Predicate that casts its argument to Double and defers to DoubleValueRules.
 */
package app.ads.internal;

public final class DoubleValidator13 implements Predicate2 {

    @Override
    public final boolean test(Object value) {
        return DoubleValueRules.check((Double) value);
    }
}
