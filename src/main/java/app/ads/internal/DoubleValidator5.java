package app.ads.internal;

/**
 * Predicate2 strategy that validates double values.
 */
public final class DoubleValidator5 implements Predicate2 {

    /**
     * Accepts double values and validates them.
     *
     * Returns true if this particular value is valid.
     */
    @Override
    public final boolean test(Object value) {
        // The cast throws ClassCastException when the value is not a Double.
        return DoubleRatioTemplate.isPositiveAlt((Double) value);
    }
}
