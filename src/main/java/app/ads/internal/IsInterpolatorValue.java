/*
 * Instanceof check behind DivAnimation's interpolator validator: it returns true only when the
 * non-null argument is an Easing value.
 */
package app.ads.internal;

final class IsInterpolatorValue extends ArityLambda<Boolean> implements Fn1<Object, Boolean> {

    public static final IsInterpolatorValue INSTANCE = new IsInterpolatorValue();
    IsInterpolatorValue() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it instanceof Easing;
    }
}
