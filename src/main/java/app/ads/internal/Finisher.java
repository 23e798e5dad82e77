/*
 * A stateless singleton callback that casts its argument to AdListener and calls onAdEvent; any
 * other argument type throws ClassCastException.
 */
package app.ads.internal;

public final class Finisher implements EventCallback {
    public static final Finisher INSTANCE = new Finisher();

    private Finisher() {
    }

    @Override
    public final void accept(Object it) {
        ((AdListener) it).onAdEvent();
    }
}
