/*
 * Singleton predicate used when AlphaTemplate builds its interpolator type helper.
 */
package app.ads.internal;

final class InterpolatorFilter extends Lambda<Boolean> implements Predicate3<Object, Boolean> {
    public static final InterpolatorFilter INSTANCE = new InterpolatorFilter();

    InterpolatorFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        NullChecks.checkParameterNotNull(it, "it");
        // True only for Easing instances; a null argument is stopped by the check above.
        return it instanceof Easing;
    }
}
