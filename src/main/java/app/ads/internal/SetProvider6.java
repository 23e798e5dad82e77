/*
 * Takes a Set from its source, which must be a SetSupplier, and wraps it in a new SetWrapper on
 * each call.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProvider6 implements ValueSource {

    private final Provider2 source;

    public SetProvider6(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = ((SetSupplier) source).get();
        return new SetWrapper(set);
    }
}
