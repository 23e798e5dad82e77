/*
 * Accepts a Double only when NumberChecks reports it as finite.
 */
package app.ads.internal;

public final class FiniteDoubleValidator implements Predicate2 {

    @Override
    public final boolean test(Object obj) {
        return NumberChecks.isFinite((Double) obj);
    }
}
