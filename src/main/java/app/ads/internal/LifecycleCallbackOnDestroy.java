/*
 * A stateless singleton callback that casts each accepted object to PairSink and calls its
 * onDestroy. Any other type throws ClassCastException.
 */
package app.ads.internal;

public final class LifecycleCallbackOnDestroy implements Callback2 {

    public static final LifecycleCallbackOnDestroy INSTANCE;

    private LifecycleCallbackOnDestroy() {
    }

    @Override
    public final void accept(final Object o) {
        ((PairSink) o).onDestroy();
    }

    static {
        INSTANCE = new LifecycleCallbackOnDestroy();
    }
}
