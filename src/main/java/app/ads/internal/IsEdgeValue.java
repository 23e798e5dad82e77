/*
 * Instanceof check behind DivAnimation's edge validator: it returns true only when the non-null
 * argument is a ResolvedDivAnimation.Edge.
 */
package app.ads.internal;

final class IsEdgeValue extends ArityLambda<Boolean> implements Fn1<Object, Boolean> {

    public static final IsEdgeValue INSTANCE = new IsEdgeValue();
    IsEdgeValue() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it instanceof ResolvedDivAnimation.Edge;
    }
}
